/*
 * Builds the upsert for choose_schools and binds the five text fields of one ChooseSchoolEntity
 * per execution, with parameter positions matching the column list order.
 */
package app.data;

import app.model.ChooseSchoolEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SchoolInsertAdapter extends EntityInsertionAdapter {
   public SchoolInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE turns a key conflict into replacement of the old row, which lets
      // SchoolDao.updateAll refresh stored schools by inserting them again.
      return "INSERT OR REPLACE INTO `choose_schools` (`school_name`,`school_address_line1`,`school_city`,`school_postcode`,`school_login_name`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      ChooseSchoolEntity entity = (ChooseSchoolEntity) o;
      // Any field may be null, and each null is bound with bindNull because bindString does not
      // accept null.
      if (entity.schoolName == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, entity.schoolName);
      }

      if (entity.schoolAddressLine1 == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, entity.schoolAddressLine1);
      }

      if (entity.schoolCity == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, entity.schoolCity);
      }

      if (entity.schoolPostcode == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, entity.schoolPostcode);
      }

      // Position 5 is school_login_name; a new column must be added both to the column list and to
      // this binding, in the same position.
      if (entity.schoolLoginName == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindString(5, entity.schoolLoginName);
      }
   }

}
