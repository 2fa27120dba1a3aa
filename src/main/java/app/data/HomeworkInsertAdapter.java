package app.data;

import app.model.HomeworkEntity;
import o1.g_2;
import o1.r_2;
import s1.f_2;

public final class HomeworkInsertAdapter extends g_2 {
   public HomeworkInsertAdapter(r_2 __db) {
      super(__db, 1);
   }

   @Override
   public final String c() {
      return "INSERT OR REPLACE INTO `homeworks` (`homework_task_id`,`project_name`,`group_name`,`task_title`,`task_due_time`,`take_status`,`task_description`) VALUES (?,?,?,?,?,?,?)";
   }

   @Override
   public final void e(f_2 statement, Object item) {
      final HomeworkEntity entity = (HomeworkEntity) item;
      statement.a0(1, entity.homeworkTaskId);
      if (entity.projectName == null) {
         statement.A(2);
      } else {
         statement.r(2, entity.projectName);
      }
      if (entity.groupName == null) {
         statement.A(3);
      } else {
         statement.r(3, entity.groupName);
      }
      if (entity.taskTitle == null) {
         statement.A(4);
      } else {
         statement.r(4, entity.taskTitle);
      }
      if (entity.taskDueTime == null) {
         statement.A(5);
      } else {
         statement.r(5, entity.taskDueTime);
      }
      if (entity.takeStatus == null) {
         statement.A(6);
      } else {
         statement.r(6, entity.takeStatus);
      }
      if (entity.taskDescription == null) {
         statement.A(7);
      } else {
         statement.r(7, entity.taskDescription);
      }
   }
}
