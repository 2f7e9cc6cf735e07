/*
 * Stores and loads a user profile row in a Room database, exposing each operation either as an
 * RxJava Single or as a Kotlin suspending call that takes a Continuation. Both write paths go
 * through one upsert adapter built in the constructor. It pairs an INSERT and an UPDATE over the
 * same 25 columns, filled by identical bind code, so the entity's id decides whether a row is
 * added or rewritten. Reads prepare a SELECT, look up each column's position by name, step at most
 * once and rebuild a UserLocal from the row, giving null when nothing matches. Each statement
 * prepared in this class is closed in a finally block.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import vn.briveren.ONEHome.data.local.model.UserLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDao_Impl implements UserProfileDao {
  // Every query and write here runs against this database; the Rx and suspending helpers receive
  // it and hand a connection to each lambda.
  private final RoomDatabase __db;

  // Shared by saveUser and upsertUser, so both write paths bind columns the same way and differ
  // only in how they report the result.
  private final EntityUpsertAdapter<UserLocal> __upsertAdapterOfUserLocal;

  // Builds the upsert adapter once per DAO instance, so repeated writes reuse the same statement
  // definitions instead of rebuilding them per call.
  public UserProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Under Room's upsert behaviour the insert adapter is tried first, and a primary-key conflict
    // falls back to the update adapter. A row that already has the same id is therefore
    // overwritten instead of failing the write.
    this.__upsertAdapterOfUserLocal = new EntityUpsertAdapter<UserLocal>(new EntityInsertAdapter<UserLocal>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserLocal entity) {
        // Placeholders are 1-based and follow the column list in createQuery: index 1 is active
        // and 25 is pinCode. Boxed fields may be null and then bind SQL NULL. Reordering either
        // side without the other silently stores values in the wrong columns.
        if (entity.getActive() == null) {
          statement.bindNull(1);
        } else {
          // Boxed Integer and Long values are unboxed and widened to long for binding; for example
          // active = 1 binds 1L.
          statement.bindLong(1, entity.getActive());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAddress());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getBirthday());
        }
        // created, currentHomeId and id are read as primitives, so they have no null branch and
        // bind a number even when the caller never set them (0).
        statement.bindLong(4, entity.getCreated());
        if (entity.getCreatedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCreatedBy());
        }
        statement.bindLong(6, entity.getCurrentHomeId());
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFullName());
        }
        // The insert SQL uses a plain placeholder for id, so the key stored is exactly the id the
        // caller put on the entity, 0 included; the database does not pick one here.
        statement.bindLong(9, entity.getId());
        if (entity.getLangKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLangKey());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPhone());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getUpdated());
        }
        if (entity.getUpdatedBy() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getUpdatedBy());
        }
        if (entity.getUserAvatar() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getUserAvatar());
        }
        if (entity.getUserNameTuya() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getUserNameTuya());
        }
        if (entity.getPasswordTuya() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getPasswordTuya());
        }
        if (entity.getHomeIdTuya() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getHomeIdTuya());
        }
        if (entity.getEnableLog() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getEnableLog());
        }
        if (entity.getSendLogFrequency() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getSendLogFrequency());
        }
        if (entity.getLastLogUpload() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getLastLogUpload());
        }
        if (entity.getAcceptTerms() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getAcceptTerms());
        }
        if (entity.getUidTuya() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getUidTuya());
        }
        if (entity.getStatusPin() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getStatusPin());
        }
        if (entity.getOperationTypePin() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getOperationTypePin());
        }
        if (entity.getPinCode() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPinCode());
        }
      }

      // The column order in this query is the contract the bind method above follows, with 25
      // columns matched to 25 placeholders.
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `user_table` (`active`,`address`,`birthday`,`created`,`createdBy`,`currentHomeId`,`email`,`fullName`,`id`,`langKey`,`phone`,`updated`,`updatedBy`,`userAvatar`,`userNameTuya`,`passwordTuya`,`homeIdTuya`,`enableLog`,`sendLogFrequency`,`lastLogUpload`,`acceptTerms`,`uidTuya`,`statusPin`,`operationTypePin`,`pinCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<UserLocal>() {
      // Binds the same 25 SET values in the same order and with the same null handling as the
      // insert, then the key for the WHERE clause, 26 placeholders in all. A change to one bind
      // method must be mirrored in the other.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserLocal entity) {
        if (entity.getActive() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getActive());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAddress());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getBirthday());
        }
        // Same primitive rule as the insert: created, currentHomeId and id never bind NULL.
        statement.bindLong(4, entity.getCreated());
        if (entity.getCreatedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCreatedBy());
        }
        statement.bindLong(6, entity.getCurrentHomeId());
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFullName());
        }
        statement.bindLong(9, entity.getId());
        if (entity.getLangKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLangKey());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPhone());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getUpdated());
        }
        if (entity.getUpdatedBy() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getUpdatedBy());
        }
        if (entity.getUserAvatar() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getUserAvatar());
        }
        if (entity.getUserNameTuya() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getUserNameTuya());
        }
        if (entity.getPasswordTuya() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getPasswordTuya());
        }
        if (entity.getHomeIdTuya() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getHomeIdTuya());
        }
        if (entity.getEnableLog() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getEnableLog());
        }
        if (entity.getSendLogFrequency() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getSendLogFrequency());
        }
        if (entity.getLastLogUpload() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getLastLogUpload());
        }
        if (entity.getAcceptTerms() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getAcceptTerms());
        }
        if (entity.getUidTuya() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getUidTuya());
        }
        if (entity.getStatusPin() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getStatusPin());
        }
        if (entity.getOperationTypePin() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getOperationTypePin());
        }
        if (entity.getPinCode() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPinCode());
        }
        // Placeholder 26 is the WHERE id and repeats the value bound at 9. The SET therefore
        // writes id back to itself, and the row touched is the one whose id the entity carries; if
        // no row has that id, nothing changes.
        statement.bindLong(26, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Every column is rewritten, including those the caller left null. A partially filled
        // entity therefore clears stored values rather than keeping them.
        return "UPDATE `user_table` SET `active` = ?,`address` = ?,`birthday` = ?,`created` = ?,`createdBy` = ?,`currentHomeId` = ?,`email` = ?,`fullName` = ?,`id` = ?,`langKey` = ?,`phone` = ?,`updated` = ?,`updatedBy` = ?,`userAvatar` = ?,`userNameTuya` = ?,`passwordTuya` = ?,`homeIdTuya` = ?,`enableLog` = ?,`sendLogFrequency` = ?,`lastLogUpload` = ?,`acceptTerms` = ?,`uidTuya` = ?,`statusPin` = ?,`operationTypePin` = ?,`pinCode` = ? WHERE `id` = ?";
      }
    });
  }

  // Removes every row in a write transaction and emits the number deleted, for example 1 when one
  // profile is stored or 0 for an empty table. The delete runs when the Single is subscribed, not
  // when this method is called.
  @Override
  public Single<Integer> deleteAllUser() {
    // SQLite matches table names without regard to case, so USER_TABLE refers to the same table
    // the adapters write as user_table.
    final String _sql = "DELETE FROM USER_TABLE";
    // Arguments are read-only false and in-transaction true, so the delete is done as a write
    // inside a transaction.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so one step runs it to completion and its boolean result is
        // not needed.
        _stmt.step();
        // Read on the same connection right after the step, so the count belongs to this DELETE.
        // Running another statement first would report that statement's count instead.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the statement whether the step succeeds or throws.
        _stmt.close();
      }
    });
  }

  // Suspending lookup of the row whose id equals homeId. As with any suspend function seen from
  // Java, the Continuation is the coroutine callback and the returned Object is either the result
  // or the suspension marker. The result is the user, or null when no row matches.
  @Override
  public Object findUser(final long homeId, final Continuation<? super UserLocal> $completion) {
    // The single placeholder is compared with the id column, and LIMIT 1 stops the scan after the
    // first match.
    final String _sql = "SELECT * FROM USER_TABLE WHERE id = ? LIMIT 1";
    // Arguments are read-only true and in-transaction false: a plain read with no transaction
    // around it.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes start at 1, and this query has only one placeholder.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        // SELECT * leaves column order to the table definition, so each position is looked up by
        // name. A missing column throws here, before any row is read, and the finally block still
        // closes the statement.
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdBy");
        final int _columnIndexOfCurrentHomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentHomeId");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullName");
        // id is read back from the row as well, because the UserLocal constructor needs it
        // alongside the other columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLangKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langKey");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final int _columnIndexOfUpdatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedBy");
        final int _columnIndexOfUserAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAvatar");
        final int _columnIndexOfUserNameTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userNameTuya");
        final int _columnIndexOfPasswordTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passwordTuya");
        final int _columnIndexOfHomeIdTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeIdTuya");
        final int _columnIndexOfEnableLog = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableLog");
        final int _columnIndexOfSendLogFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendLogFrequency");
        final int _columnIndexOfLastLogUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLogUpload");
        final int _columnIndexOfAcceptTerms = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acceptTerms");
        final int _columnIndexOfUidTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uidTuya");
        final int _columnIndexOfStatusPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusPin");
        final int _columnIndexOfOperationTypePin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operationTypePin");
        final int _columnIndexOfPinCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinCode");
        // Assigned exactly once on one of the two branches below, then returned after finally has
        // closed the statement.
        final UserLocal _result;
        // With LIMIT 1, one step is enough: true means a row is positioned for reading, and false
        // means no row has that id.
        if (_stmt.step()) {
          final Integer _tmpActive;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null;
          } else {
            // Integer fields come back as long and are narrowed with an int cast, which keeps only
            // the low 32 bits. A stored 4294967297 would read back as 1, and small values such as
            // 1 are unchanged.
            _tmpActive = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          // Long fields keep the full 64-bit value and need no narrowing, unlike the Integer
          // fields.
          final Long _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getLong(_columnIndexOfBirthday);
          }
          final long _tmpCreated;
          // created has no null check. SQLite's integer accessor returns 0 for a NULL cell, so a
          // NULL here reads as 0; currentHomeId and id follow the same rule.
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          final String _tmpCreatedBy;
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy);
          }
          final long _tmpCurrentHomeId;
          _tmpCurrentHomeId = _stmt.getLong(_columnIndexOfCurrentHomeId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpLangKey;
          if (_stmt.isNull(_columnIndexOfLangKey)) {
            _tmpLangKey = null;
          } else {
            _tmpLangKey = _stmt.getText(_columnIndexOfLangKey);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          final String _tmpUpdatedBy;
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy);
          }
          final String _tmpUserAvatar;
          if (_stmt.isNull(_columnIndexOfUserAvatar)) {
            _tmpUserAvatar = null;
          } else {
            _tmpUserAvatar = _stmt.getText(_columnIndexOfUserAvatar);
          }
          final String _tmpUserNameTuya;
          if (_stmt.isNull(_columnIndexOfUserNameTuya)) {
            _tmpUserNameTuya = null;
          } else {
            _tmpUserNameTuya = _stmt.getText(_columnIndexOfUserNameTuya);
          }
          final String _tmpPasswordTuya;
          if (_stmt.isNull(_columnIndexOfPasswordTuya)) {
            _tmpPasswordTuya = null;
          } else {
            _tmpPasswordTuya = _stmt.getText(_columnIndexOfPasswordTuya);
          }
          final Long _tmpHomeIdTuya;
          if (_stmt.isNull(_columnIndexOfHomeIdTuya)) {
            _tmpHomeIdTuya = null;
          } else {
            _tmpHomeIdTuya = _stmt.getLong(_columnIndexOfHomeIdTuya);
          }
          final Integer _tmpEnableLog;
          if (_stmt.isNull(_columnIndexOfEnableLog)) {
            _tmpEnableLog = null;
          } else {
            _tmpEnableLog = (int) (_stmt.getLong(_columnIndexOfEnableLog));
          }
          final Integer _tmpSendLogFrequency;
          if (_stmt.isNull(_columnIndexOfSendLogFrequency)) {
            _tmpSendLogFrequency = null;
          } else {
            _tmpSendLogFrequency = (int) (_stmt.getLong(_columnIndexOfSendLogFrequency));
          }
          final Long _tmpLastLogUpload;
          if (_stmt.isNull(_columnIndexOfLastLogUpload)) {
            _tmpLastLogUpload = null;
          } else {
            _tmpLastLogUpload = _stmt.getLong(_columnIndexOfLastLogUpload);
          }
          final Integer _tmpAcceptTerms;
          if (_stmt.isNull(_columnIndexOfAcceptTerms)) {
            _tmpAcceptTerms = null;
          } else {
            _tmpAcceptTerms = (int) (_stmt.getLong(_columnIndexOfAcceptTerms));
          }
          final String _tmpUidTuya;
          if (_stmt.isNull(_columnIndexOfUidTuya)) {
            _tmpUidTuya = null;
          } else {
            _tmpUidTuya = _stmt.getText(_columnIndexOfUidTuya);
          }
          final Integer _tmpStatusPin;
          if (_stmt.isNull(_columnIndexOfStatusPin)) {
            _tmpStatusPin = null;
          } else {
            _tmpStatusPin = (int) (_stmt.getLong(_columnIndexOfStatusPin));
          }
          final Integer _tmpOperationTypePin;
          if (_stmt.isNull(_columnIndexOfOperationTypePin)) {
            _tmpOperationTypePin = null;
          } else {
            _tmpOperationTypePin = (int) (_stmt.getLong(_columnIndexOfOperationTypePin));
          }
          final String _tmpPinCode;
          if (_stmt.isNull(_columnIndexOfPinCode)) {
            _tmpPinCode = null;
          } else {
            _tmpPinCode = _stmt.getText(_columnIndexOfPinCode);
          }
          // The argument order must match UserLocal's constructor, which follows the same
          // 25-column order used for writes.
          _result = new UserLocal(_tmpActive,_tmpAddress,_tmpBirthday,_tmpCreated,_tmpCreatedBy,_tmpCurrentHomeId,_tmpEmail,_tmpFullName,_tmpId,_tmpLangKey,_tmpPhone,_tmpUpdated,_tmpUpdatedBy,_tmpUserAvatar,_tmpUserNameTuya,_tmpPasswordTuya,_tmpHomeIdTuya,_tmpEnableLog,_tmpSendLogFrequency,_tmpLastLogUpload,_tmpAcceptTerms,_tmpUidTuya,_tmpStatusPin,_tmpOperationTypePin,_tmpPinCode);
        } else {
          // When no row matches, the coroutine resumes with null rather than throwing.
          _result = null;
        }
        return _result;
      } finally {
        // Runs on success, on an empty result and when a column lookup throws, so the statement is
        // closed on every path.
        _stmt.close();
      }
    }, $completion);
  }

  // Emits the first row SQLite returns from the table, with no ordering, and reads columns by the
  // same rules as findUser. When the table is empty the lambda yields null. An RxJava Single
  // cannot carry null, so subscribers then receive an error instead of a value.
  @Override
  public Single<UserLocal> getUser() {
    // There is no WHERE clause, so LIMIT 1 picks one row from whatever the table holds.
    final String _sql = "SELECT * FROM USER_TABLE LIMIT 1";
    // Read-only and without a transaction, matching the flags used by findUser.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are resolved by name, as in findUser, so a change to the table's column order
        // does not shift these reads.
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdBy");
        final int _columnIndexOfCurrentHomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentHomeId");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLangKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langKey");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final int _columnIndexOfUpdatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedBy");
        final int _columnIndexOfUserAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAvatar");
        final int _columnIndexOfUserNameTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userNameTuya");
        final int _columnIndexOfPasswordTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passwordTuya");
        final int _columnIndexOfHomeIdTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeIdTuya");
        final int _columnIndexOfEnableLog = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableLog");
        final int _columnIndexOfSendLogFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendLogFrequency");
        final int _columnIndexOfLastLogUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLogUpload");
        final int _columnIndexOfAcceptTerms = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acceptTerms");
        final int _columnIndexOfUidTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uidTuya");
        final int _columnIndexOfStatusPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusPin");
        final int _columnIndexOfOperationTypePin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operationTypePin");
        final int _columnIndexOfPinCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinCode");
        final UserLocal _result;
        // If the table holds several rows, only the first one SQLite yields is mapped and the rest
        // are ignored.
        if (_stmt.step()) {
          final Integer _tmpActive;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null;
          } else {
            // Same int narrowing as findUser: only the low 32 bits of the stored value survive.
            _tmpActive = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final Long _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getLong(_columnIndexOfBirthday);
          }
          final long _tmpCreated;
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          final String _tmpCreatedBy;
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy);
          }
          final long _tmpCurrentHomeId;
          _tmpCurrentHomeId = _stmt.getLong(_columnIndexOfCurrentHomeId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpLangKey;
          if (_stmt.isNull(_columnIndexOfLangKey)) {
            _tmpLangKey = null;
          } else {
            _tmpLangKey = _stmt.getText(_columnIndexOfLangKey);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          final String _tmpUpdatedBy;
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy);
          }
          final String _tmpUserAvatar;
          if (_stmt.isNull(_columnIndexOfUserAvatar)) {
            _tmpUserAvatar = null;
          } else {
            _tmpUserAvatar = _stmt.getText(_columnIndexOfUserAvatar);
          }
          final String _tmpUserNameTuya;
          if (_stmt.isNull(_columnIndexOfUserNameTuya)) {
            _tmpUserNameTuya = null;
          } else {
            _tmpUserNameTuya = _stmt.getText(_columnIndexOfUserNameTuya);
          }
          final String _tmpPasswordTuya;
          if (_stmt.isNull(_columnIndexOfPasswordTuya)) {
            _tmpPasswordTuya = null;
          } else {
            _tmpPasswordTuya = _stmt.getText(_columnIndexOfPasswordTuya);
          }
          final Long _tmpHomeIdTuya;
          if (_stmt.isNull(_columnIndexOfHomeIdTuya)) {
            _tmpHomeIdTuya = null;
          } else {
            _tmpHomeIdTuya = _stmt.getLong(_columnIndexOfHomeIdTuya);
          }
          final Integer _tmpEnableLog;
          if (_stmt.isNull(_columnIndexOfEnableLog)) {
            _tmpEnableLog = null;
          } else {
            _tmpEnableLog = (int) (_stmt.getLong(_columnIndexOfEnableLog));
          }
          final Integer _tmpSendLogFrequency;
          if (_stmt.isNull(_columnIndexOfSendLogFrequency)) {
            _tmpSendLogFrequency = null;
          } else {
            _tmpSendLogFrequency = (int) (_stmt.getLong(_columnIndexOfSendLogFrequency));
          }
          final Long _tmpLastLogUpload;
          if (_stmt.isNull(_columnIndexOfLastLogUpload)) {
            _tmpLastLogUpload = null;
          } else {
            _tmpLastLogUpload = _stmt.getLong(_columnIndexOfLastLogUpload);
          }
          final Integer _tmpAcceptTerms;
          if (_stmt.isNull(_columnIndexOfAcceptTerms)) {
            _tmpAcceptTerms = null;
          } else {
            _tmpAcceptTerms = (int) (_stmt.getLong(_columnIndexOfAcceptTerms));
          }
          final String _tmpUidTuya;
          if (_stmt.isNull(_columnIndexOfUidTuya)) {
            _tmpUidTuya = null;
          } else {
            _tmpUidTuya = _stmt.getText(_columnIndexOfUidTuya);
          }
          final Integer _tmpStatusPin;
          if (_stmt.isNull(_columnIndexOfStatusPin)) {
            _tmpStatusPin = null;
          } else {
            _tmpStatusPin = (int) (_stmt.getLong(_columnIndexOfStatusPin));
          }
          final Integer _tmpOperationTypePin;
          if (_stmt.isNull(_columnIndexOfOperationTypePin)) {
            _tmpOperationTypePin = null;
          } else {
            _tmpOperationTypePin = (int) (_stmt.getLong(_columnIndexOfOperationTypePin));
          }
          final String _tmpPinCode;
          if (_stmt.isNull(_columnIndexOfPinCode)) {
            _tmpPinCode = null;
          } else {
            _tmpPinCode = _stmt.getText(_columnIndexOfPinCode);
          }
          // The same constructor order as in findUser. Both read paths must change together if
          // UserLocal's parameters move.
          _result = new UserLocal(_tmpActive,_tmpAddress,_tmpBirthday,_tmpCreated,_tmpCreatedBy,_tmpCurrentHomeId,_tmpEmail,_tmpFullName,_tmpId,_tmpLangKey,_tmpPhone,_tmpUpdated,_tmpUpdatedBy,_tmpUserAvatar,_tmpUserNameTuya,_tmpPasswordTuya,_tmpHomeIdTuya,_tmpEnableLog,_tmpSendLogFrequency,_tmpLastLogUpload,_tmpAcceptTerms,_tmpUidTuya,_tmpStatusPin,_tmpOperationTypePin,_tmpPinCode);
        } else {
          // Leads to the error case described above, because the Single cannot emit this null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes item through the shared upsert adapter in a write transaction and emits the id value
  // the adapter reports for that write.
  @Override
  public Single<Long> saveUser(final UserLocal item) {
    // The null check runs at call time, so a null item throws directly to the caller before any
    // Single exists, rather than reaching subscribers as an error.
    if (item == null) throw new java.lang.NullPointerException();
    // Arguments are read-only false and in-transaction true, the same as deleteAllUser, so the
    // insert-or-update pair is done as one transactional write.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      // The insert-or-update runs inside the lambda, so nothing is written until the Single is
      // subscribed, and a second subscription writes again.
      return __upsertAdapterOfUserLocal.upsertAndReturnId(_connection, item);
    });
  }

  // Coroutine counterpart of saveUser: it uses the same adapter and the same transaction flags,
  // but discards the id and completes with Unit.
  @Override
  public Object upsertUser(final UserLocal user,
      final Continuation<? super Unit> $completion) {
    // Throws synchronously, before the coroutine machinery is involved, matching the check in
    // saveUser.
    if (user == null) throw new java.lang.NullPointerException();
    // Read-only false and in-transaction true, so the upsert is applied as one write inside a
    // transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The insert is tried first and the update follows only when a row with the same id already
      // exists, as with saveUser.
      __upsertAdapterOfUserLocal.upsert(_connection, user);
      // Unit.INSTANCE is the value a Kotlin suspend function returning Unit resumes with.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Lists the type converters this DAO depends on. None are needed, because every column binds and
  // reads directly as a long or text value.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
