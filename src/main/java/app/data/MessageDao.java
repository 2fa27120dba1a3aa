/*
 * Reads and deletes the messages table one folder at a time, where each folder is a WHERE clause
 * over the join_trash, message_draft, join_starred and message_created_user columns. The
 * constructor builds one reusable DELETE statement per folder from the same clause that the
 * folder's read uses, so a folder's clear removes exactly the rows its list shows. Reads go
 * through folder() or get(), and inserts and clears run through CoroutinesRoom.execute with the
 * callables. Each callable receives this DAO.
 */
package app.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import android.os.CancellationSignal;
import app.model.MessageEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The messages DAO. Each folder (inbox, drafts, starred, sent, trash) has one query and one clear;
 * a message is sent when one of the signed-in users wrote it.
 */
public final class MessageDao extends StudentSource {
    /**
     * A message counts as inbox when no signed-in user created it. SENT is the same clause with
     * IN, so together they split every non-trash, non-draft row between them with no overlap.
     */
    private static final String INBOX = "join_trash = 0 AND message_draft = 0 AND message_created_user NOT IN (SELECT user_id FROM users)";
    private static final String DRAFTS = "join_trash = 0 AND message_draft != 0";
    /**
     * Starred is not exclusive: a starred draft or starred sent message also matches DRAFTS or
     * SENT.
     */
    private static final String STARRED = "join_trash = 0 AND join_starred != 0";
    private static final String SENT = "join_trash = 0 AND message_draft = 0 AND message_created_user IN (SELECT user_id FROM users)";
    /**
     * Trash ignores the draft and starred flags, and every other folder requires join_trash = 0,
     * so a trashed row appears here only.
     */
    private static final String TRASH = "join_trash != 0";

    public final RoomDatabase __db;
    public final MessageInsertAdapter insertionAdapter;
    public final SharedSQLiteStatement clearInboxStatement;
    public final SharedSQLiteStatement clearDraftsStatement;
    public final SharedSQLiteStatement clearStarredStatement;
    public final SharedSQLiteStatement clearSentStatement;
    public final SharedSQLiteStatement clearTrashStatement;

    public MessageDao(RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapter = new MessageInsertAdapter(__db);
        this.clearInboxStatement = clear(__db, INBOX);
        this.clearDraftsStatement = clear(__db, DRAFTS);
        this.clearStarredStatement = clear(__db, STARRED);
        this.clearSentStatement = clear(__db, SENT);
        this.clearTrashStatement = clear(__db, TRASH);
    }

    /**
     * The clause is concatenated into the SQL text with no bound arguments, so only the constant
     * folder clauses above fit here. For example, TRASH gives "DELETE FROM messages WHERE
     * join_trash != 0".
     */
    private static SharedSQLiteStatement clear(RoomDatabase db, final String where) {
        return new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages WHERE " + where;
            }
        };
    }

    /**
     * The 0 passed to acquire declares no bind arguments, since the clause is literal. Rows come
     * back newest first by message_created_date. The false flag runs the query outside a
     * transaction, and the CancellationSignal lets a cancelled coroutine stop the query.
     */
    private Object folder(String where, Continuation<? super List<MessageEntity>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE " + where + " ORDER BY message_created_date DESC", 0);
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new MessageJoinListCallable(this, statement), continuation);
    }

    @Override
    public Object clearInbox(Continuation<? super Unit> continuation) {
        // The true flag runs the delete inside a transaction.
        return CoroutinesRoom.execute(__db, true, new ClearFirstTableCallable(this), continuation);
    }

    @Override
    public Object clearDrafts(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new ClearSecondTableCallable(this), continuation);
    }

    @Override
    public Object clearStarred(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new ClearThirdTableCallable(this), continuation);
    }

    @Override
    public Object clearSent(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new ClearFourthTableCallable(this), continuation);
    }

    @Override
    public Object clearTrash(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new ClearFifthTableCallable(this), continuation);
    }

    @Override
    public Object insert(MessageEntity message, Continuation<? super Long> continuation) {
        // Inserts also run in a transaction, and the continuation resumes with a Long result.
        return CoroutinesRoom.execute(__db, true, new MessageInsertCallable(this, message), continuation);
    }

    @Override
    public Object getInboxMessages(Continuation<? super List<MessageEntity>> continuation) {
        return folder(INBOX, continuation);
    }

    @Override
    public Object getDraftMessages(Continuation<? super List<MessageEntity>> continuation) {
        return folder(DRAFTS, continuation);
    }

    @Override
    public Object getStarredMessages(Continuation<? super List<MessageEntity>> continuation) {
        return folder(STARRED, continuation);
    }

    @Override
    public Object getSentMessages(Continuation<? super List<MessageEntity>> continuation) {
        return folder(SENT, continuation);
    }

    @Override
    public Object getTrashMessages(Continuation<? super List<MessageEntity>> continuation) {
        return folder(TRASH, continuation);
    }

    @Override
    public Object get(String messageId, Continuation<? super MessageEntity> continuation) {
        // The id is bound as argument 1 rather than concatenated, and acquire's count of 1 must
        // match the single placeholder.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE message_id = ?", 1);
        statement.bindString(1, messageId);
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new MessageQuery(this, statement), continuation);
    }
}
