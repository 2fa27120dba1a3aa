/*
 * Binds a HomeworkEntity to a seven-column INSERT OR REPLACE on homeworks, so a row that conflicts
 * on a unique or primary key is replaced instead of causing an error. HomeworkInsertTask drives it
 * for a whole list.
 */
package app.data;

import app.model.HomeworkEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HomeworkInsertAdapter extends EntityInsertionAdapter {
   public HomeworkInsertAdapter(RoomDatabase __db) {
      super(__db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `homeworks` (`homework_task_id`,`project_name`,`group_name`,`task_title`,`task_due_time`,`take_status`,`task_description`) VALUES (?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      // Field names differ from columns: subjectName goes to project_name, className to
      // group_name, dueDate to task_due_time and done to take_status; each null string is bound as
      // NULL.
      final HomeworkEntity entity = (HomeworkEntity) item;
      statement.bindLong(1, entity.homeworkId);
      if (entity.subjectName == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.subjectName);
      }
      if (entity.className == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.className);
      }
      if (entity.title == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.title);
      }
      if (entity.dueDate == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.dueDate);
      }
      if (entity.done == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.done);
      }
      if (entity.description == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.description);
      }
   }
}
