package app.data;

import java.util.List;
import java.util.concurrent.Callable;
import o1.RoomDatabase;
import j8.a_2;

public final class LetterAttachmentListInsertCallable implements Callable<a_2> {
  public final List list;

  public final LetterAttachmentDao dao;

  public LetterAttachmentListInsertCallable(LetterAttachmentDao dao, List list) {
    this.dao = dao;
    this.list = list;
  }

  public a_2 call() {
    final RoomDatabase __db = this.dao.__db;
    __db.beginTransaction();
    try {
      a_2 _result = this.dao.__insertAdapterOfLetterHomeAttachmentsEntity.g(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
