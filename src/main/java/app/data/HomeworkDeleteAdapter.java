/*
 * Builds the DELETE that removes one homeworks row by homework_task_id, binding the entity's
 * homeworkId to the single placeholder; any item that is not a HomeworkEntity fails the cast.
 */
package app.data;

import app.model.HomeworkEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HomeworkDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   public HomeworkDeleteAdapter(RoomDatabase __db) {
      super(__db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `homeworks` WHERE `homework_task_id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      statement.bindLong(1, ((HomeworkEntity) item).homeworkId);
   }
}
