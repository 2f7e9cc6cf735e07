/*
 * Stores and reads rows of avail_ir_control_table, each one mapped to an AvailableIRControlLocal.
 * The constructor builds one insert adapter that turns each entity into an INSERT OR REPLACE
 * statement, and saveAllAvailableIrControl passes its whole list to that adapter. The three read
 * methods follow the same steps: prepare a SELECT filtered on deviceId, bind the id, step through
 * the rows, copy columns into objects, and close the statement in a finally block. Every operation
 * is wrapped by RxRoom.createSingle, so the SQL runs only when the returned Single is subscribed,
 * and runs again on each new subscription.
 */
package vn.briveren.ONEHome.data.local.db.ir;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal;

/**
 * Holds only the database and the insert adapter, and neither changes after construction, so every
 * method works against the database passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class AvailableIRControlLocalDao_Impl implements AvailableIRControlLocalDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused by every save call; it owns the insert SQL and the copying of entity
   * getters into statement slots.
   */
  private final EntityInsertAdapter<AvailableIRControlLocal> __insertAdapterOfAvailableIRControlLocal;

  public AvailableIRControlLocalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAvailableIRControlLocal = new EntityInsertAdapter<AvailableIRControlLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the bind indexes 1 to 13 below must stay in the same order, so
        // adding or moving a column means changing the list and every index after it. OR REPLACE
        // makes a row whose key clashes with an existing one replace that row instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `avail_ir_control_table` (`id`,`remoteName`,`deviceId`,`categoryId`,`brandId`,`parentId`,`userId`,`type`,`model`,`protocol`,`parentUid`,`brandName`,`privateLibId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AvailableIRControlLocal entity) {
        // id and deviceId are bound without a null check. Every other field is a boxed number or a
        // String and is bound as SQL NULL when it is null.
        statement.bindLong(1, entity.getId());
        if (entity.getRemoteName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRemoteName());
        }
        statement.bindLong(3, entity.getDeviceId());
        // The null check must come before bindLong, because unboxing a null Long to pass it would
        // throw a NullPointerException.
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCategoryId());
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBrandId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getParentId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUserId());
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getType());
        }
        if (entity.getModel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getModel());
        }
        if (entity.getProtocol() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getProtocol());
        }
        if (entity.getParentUid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getParentUid());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBrandName());
        }
        if (entity.getPrivateLibId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPrivateLibId());
        }
      }
    };
  }

  /**
   * The list is empty because every field maps straight onto a column type, so no type converter
   * is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<AvailableIRControlLocal> getAvailableIrControlLocalById(final long deviceId) {
    // IN (?) with one bound value acts like deviceId = ?. LIMIT 1 keeps the first matching row,
    // and because there is no ORDER BY, SQLite decides which row comes first.
    final String sql = "SELECT * FROM AVAIL_IR_CONTROL_TABLE WHERE deviceId IN (?) LIMIT 1";
    // The first flag marks the work as read-only and the second asks for no transaction. The save
    // method flips both flags.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceId);
        // Column positions are looked up by name once, before stepping, so SELECT * still works if
        // the table's column order changes. A missing column throws here instead of a wrong column
        // being read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRemoteName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteName");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfProtocol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protocol");
        final int _columnIndexOfParentUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentUid");
        final int _columnIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfPrivateLibId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privateLibId");
        final AvailableIRControlLocal _result;
        // step() returns false when no row matches, and the lambda then returns null. A Single
        // cannot carry null, so the subscriber receives an error instead of a value.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpRemoteName;
          if (_stmt.isNull(_columnIndexOfRemoteName)) {
            _tmpRemoteName = null;
          } else {
            _tmpRemoteName = _stmt.getText(_columnIndexOfRemoteName);
          }
          final long _tmpDeviceId;
          _tmpDeviceId = _stmt.getLong(_columnIndexOfDeviceId);
          final Long _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
          }
          final Long _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getLong(_columnIndexOfBrandId);
          }
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final Long _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          }
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            // type is read as a 64-bit integer and narrowed to int. A stored 4294967297 would come
            // back as 1, so only values within int range come back unchanged.
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpProtocol;
          if (_stmt.isNull(_columnIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = _stmt.getText(_columnIndexOfProtocol);
          }
          final String _tmpParentUid;
          if (_stmt.isNull(_columnIndexOfParentUid)) {
            _tmpParentUid = null;
          } else {
            _tmpParentUid = _stmt.getText(_columnIndexOfParentUid);
          }
          final String _tmpBrandName;
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName);
          }
          final Long _tmpPrivateLibId;
          if (_stmt.isNull(_columnIndexOfPrivateLibId)) {
            _tmpPrivateLibId = null;
          } else {
            _tmpPrivateLibId = _stmt.getLong(_columnIndexOfPrivateLibId);
          }
          // The arguments must match the constructor's parameter order, which here mirrors the
          // column list. Swapping two arguments of the same type would compile and silently mix up
          // the fields.
          _result = new AvailableIRControlLocal(_tmpId,_tmpRemoteName,_tmpDeviceId,_tmpCategoryId,_tmpBrandId,_tmpParentId,_tmpUserId,_tmpType,_tmpModel,_tmpProtocol,_tmpParentUid,_tmpBrandName,_tmpPrivateLibId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<AvailableIRControlLocal>> getListAvailableIrControlLocalById(
      final Integer deviceId) {
    // There is no LIMIT here, so every row with this deviceId is returned, in the order SQLite
    // produces them.
    final String sql = "SELECT * FROM AVAIL_IR_CONTROL_TABLE WHERE deviceId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(sql);
      try {
        int _argIndex = 1;
        // deviceId is a nullable Integer here. A null binds SQL NULL, and deviceId IN (NULL)
        // matches no row, so the result is an empty list.
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, deviceId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRemoteName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteName");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfProtocol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protocol");
        final int _columnIndexOfParentUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentUid");
        final int _columnIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfPrivateLibId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privateLibId");
        // The list starts empty and stays empty when nothing matches. Unlike the single-row query,
        // this Single still succeeds when no row matches.
        final List<AvailableIRControlLocal> _result = new ArrayList<AvailableIRControlLocal>();
        while (_stmt.step()) {
          final AvailableIRControlLocal _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpRemoteName;
          if (_stmt.isNull(_columnIndexOfRemoteName)) {
            _tmpRemoteName = null;
          } else {
            _tmpRemoteName = _stmt.getText(_columnIndexOfRemoteName);
          }
          final long _tmpDeviceId;
          _tmpDeviceId = _stmt.getLong(_columnIndexOfDeviceId);
          final Long _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
          }
          final Long _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getLong(_columnIndexOfBrandId);
          }
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final Long _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          }
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpProtocol;
          if (_stmt.isNull(_columnIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = _stmt.getText(_columnIndexOfProtocol);
          }
          final String _tmpParentUid;
          if (_stmt.isNull(_columnIndexOfParentUid)) {
            _tmpParentUid = null;
          } else {
            _tmpParentUid = _stmt.getText(_columnIndexOfParentUid);
          }
          final String _tmpBrandName;
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName);
          }
          final Long _tmpPrivateLibId;
          if (_stmt.isNull(_columnIndexOfPrivateLibId)) {
            _tmpPrivateLibId = null;
          } else {
            _tmpPrivateLibId = _stmt.getLong(_columnIndexOfPrivateLibId);
          }
          _item = new AvailableIRControlLocal(_tmpId,_tmpRemoteName,_tmpDeviceId,_tmpCategoryId,_tmpBrandId,_tmpParentId,_tmpUserId,_tmpType,_tmpModel,_tmpProtocol,_tmpParentUid,_tmpBrandName,_tmpPrivateLibId);
          _result.add(_item);
        }
        // Each row adds exactly one object, so three matching rows give a list of three, in step
        // order.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<String> getParentUidForRemote(final long deviceId) {
    // Only one column is selected, so its value is at index 0 and no lookup by name is needed.
    final String sql = "SELECT parentUid FROM AVAIL_IR_CONTROL_TABLE WHERE deviceId IN (?) LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceId);
        final String _result;
        if (_stmt.step()) {
          // A matching row whose parentUid is NULL and no matching row at all both end as null.
          // The caller cannot tell these two cases apart, and in both the Single delivers no
          // value.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Long>> saveAllAvailableIrControl(
      final ArrayList<AvailableIRControlLocal> irButtonListAvailableModel) {
    // Both flags are flipped here: the work needs write access and runs inside one transaction. If
    // an insert in the list throws, the rows written earlier in the same call are rolled back
    // along with it.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      // Returns one row id per entity, in list order, so a list of three entities gives three ids.
      // An empty list inserts nothing and gives an empty id list.
      return __insertAdapterOfAvailableIRControlLocal.insertAndReturnIdsList(_connection, irButtonListAvailableModel);
    });
  }
}
