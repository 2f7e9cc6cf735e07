/*
 * Records whether each tutorial, keyed by a text id, has been shown, using the tutorials table.
 * Unlike the speed test DAO, these methods block the calling thread until the database work
 * finishes. The shown flag is stored as 1 or 0, and the lookup only asks SQLite whether a row with
 * the given id and a flag of 1 exists.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import vn.briveren.ONEHome.data.local.model.TutorialLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorialDao_Impl implements TutorialDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TutorialLocal> __insertAdapterOfTutorialLocal;

  public TutorialDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTutorialLocal = new EntityInsertAdapter<TutorialLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // Replacing on a key clash lets a later save for the same tutorial overwrite its flag
        // instead of failing.
        return "INSERT OR REPLACE INTO `tutorials` (`tutorialId`,`isShown`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TutorialLocal entity) {
        if (entity.getTutorialId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTutorialId());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0, which matches the
        // isShown = 1 test in the lookup.
        final int _tmp = entity.isShown() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public boolean isTutorialShown(final String tutorialId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM tutorials WHERE tutorialId = ? AND isShown = 1)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tutorialId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tutorialId);
        }
        final boolean _result;
        // EXISTS always yields one row holding 0 or 1. A null id matches nothing and gives 0, so
        // the result is false.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void saveTutorialShown(final TutorialLocal local) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTutorialLocal.insert(_connection, local);
      return null;
    });
  }

  @Override
  public void saveTutorialShown(final String tutorialId, final boolean isShown) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Delegates to the interface's default body and passes this DAO, so that body's calls come
      // back to these methods, all inside one write transaction.
      TutorialDao.DefaultImpls.saveTutorialShown(this, tutorialId, isShown);
      return Unit.INSTANCE;
    });
  }
}
