/*
 * Saves and lists the rows of category_control_table, each one mapped to a CategoryIrControlLocal.
 * saveCategoryIrControl passes a list to an insert adapter built in the constructor, which writes
 * each entity with INSERT OR REPLACE. getListCategoryIrControlLocal reads every row back. Both
 * work runs lazily inside RxRoom Singles against the database passed to the constructor.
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

import vn.briveren.ONEHome.data.local.model.ir.CategoryIrControlLocal;

@SuppressWarnings("unchecked")
public final class CategoryIrControlDao_Impl implements CategoryIrControlDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CategoryIrControlLocal> __insertAdapterOfCategoryIrControlLocal;

  public CategoryIrControlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategoryIrControlLocal = new EntityInsertAdapter<CategoryIrControlLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // Bind indexes 1 to 3 follow this column order. A row whose key clashes with an existing
        // one replaces that row instead of being rejected.
        return "INSERT OR REPLACE INTO `category_control_table` (`id`,`categoryName`,`imageUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryIrControlLocal entity) {
        // Each of the three fields, id included, is checked for null and bound as SQL NULL when it
        // is missing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImageUrl());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<CategoryIrControlLocal>> getListCategoryIrControlLocal() {
    // There is no WHERE clause, so every row is read. An empty table gives an empty list, not an
    // error.
    final String sql = "SELECT * FROM CATEGORY_CONTROL_TABLE";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(sql);
      try {
        // Positions are looked up by name once, before any row is read. A missing column throws
        // before any object is built.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final List<CategoryIrControlLocal> _result = new ArrayList<CategoryIrControlLocal>();
        while (_stmt.step()) {
          final CategoryIrControlLocal _item;
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          // The arguments follow the column order id, categoryName, imageUrl, which must match the
          // constructor's parameter order.
          _item = new CategoryIrControlLocal(_tmpId,_tmpCategoryName,_tmpImageUrl);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Long>> saveCategoryIrControl(
      final List<CategoryIrControlLocal> categoryList) {
    // Runs all inserts in one write transaction and returns the new row ids in the order of
    // categoryList. An empty list gives an empty result.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      return __insertAdapterOfCategoryIrControlLocal.insertAndReturnIdsList(_connection, categoryList);
    });
  }
}
