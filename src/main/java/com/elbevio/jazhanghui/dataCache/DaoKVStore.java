/*
 * Stores Java-serialized values as byte blobs in TabKVStore, keyed by the string in column
 * col_key. Each put deletes every row with that key and then creates a new one, so a successful
 * put leaves one row per key. get and getArrayListString deserialize the first matching row.
 * Errors are printed, and the getters then return null, the same value they return for a missing
 * key.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoKVStore extends BaseDaoImpl<TabKVStore, String> {
  public DaoKVStore(Class<TabKVStore> dataClass) throws SQLException {
    super(dataClass);
  }

  public DaoKVStore(ConnectionSource connectionSource, Class<TabKVStore> dataClass)
      throws SQLException {
    super(connectionSource, dataClass);
  }

  public DaoKVStore(ConnectionSource connectionSource, DatabaseTableConfig<TabKVStore> tableConfig)
      throws SQLException {
    super(connectionSource, tableConfig);
  }

  /**
   * Serializes the list and passes the bytes to the byte[] overload.
   */
  public void put(String key, ArrayList<String> value) {
    try {
      put(key, serialize(value));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * The bytes are stored as given, without serializing them. Because get deserializes what it
   * reads, the bytes must already be a Java serialization stream, as serialize produces. A byte[]
   * argument selects this overload over put(String, Object), since it is the more specific match.
   */
  public void put(String key, byte[] data) {
    TabKVStore store = new TabKVStore();
    store.byteData = data;
    store.name = key;
    DeleteBuilder<TabKVStore, String> deleteBuilder;
    try {
      deleteBuilder = deleteBuilder();
      Where<TabKVStore, String> where = deleteBuilder.where();
      where.eq("col_key", key);
      // The delete and the create run as separate statements with no transaction, so if create
      // fails after the delete, the key is left with no value.
      deleteBuilder.delete();
      create(store);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  /**
   * Serialization happens before the delete, so an IOException, including NotSerializableException
   * for a non-serializable value, leaves the old stored value in place.
   */
  public void put(String key, Object value) {
    try {
      byte[] data = serialize(value);
      TabKVStore store = new TabKVStore();
      store.byteData = data;
      store.name = key;
      DeleteBuilder<TabKVStore, String> deleteBuilder;
      deleteBuilder = deleteBuilder();
      Where<TabKVStore, String> where = deleteBuilder.where();
      where.eq("col_key", key);
      deleteBuilder.delete();
      create(store);
    } catch (SQLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Removes every row with this key; a key that is not present is a no-op.
   */
  public void deleteByKey(String key) {
    DeleteBuilder<TabKVStore, String> deleteBuilder;
    try {
      deleteBuilder = deleteBuilder();
      Where<TabKVStore, String> where = deleteBuilder.where();
      where.eq("col_key", key);
      deleteBuilder.delete();
    } catch (SQLException e) {
      e.printStackTrace();
    }

  }

  /**
   * Returns null for a missing key, for a stored null value, and after any caught exception, so
   * null alone cannot tell these cases apart. A row whose byteData is null makes the
   * ByteArrayInputStream constructor throw NullPointerException, which is not caught here.
   */
  public Object get(String key) {
    QueryBuilder<TabKVStore, String> queryBuilder;
    try {
      queryBuilder = queryBuilder();
      Where<TabKVStore, String> where = queryBuilder.where();
      TabKVStore store = where.eq("col_key", key).queryForFirst();    
      return store == null ? null : deserialize(store.byteData);
    } catch (SQLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * The cast only checks for ArrayList at runtime. A stored object of another class raises
   * ClassCastException to the caller, and non-String elements only fail later when they are read
   * as Strings.
   */
  @SuppressWarnings("unchecked")
  public ArrayList<String> getArrayListString(String key) {
    QueryBuilder<TabKVStore, String> queryBuilder;
    try {
      queryBuilder = queryBuilder();
      Where<TabKVStore, String> where = queryBuilder.where();
      List<TabKVStore> stores = where.eq("col_key", key).query();
      if (stores != null && stores.size() > 0) {
        return (ArrayList<String>) deserialize(stores.get(0).byteData);
      }
    } catch (SQLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static byte[] serialize(Object obj) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ObjectOutputStream os = new ObjectOutputStream(out);
    os.writeObject(obj);
    return out.toByteArray();
  }

  /**
   * Throws IOException for bytes that are not a valid serialization stream, and
   * ClassNotFoundException when the stored class cannot be loaded.
   */
  public static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
    ByteArrayInputStream in = new ByteArrayInputStream(data);
    ObjectInputStream is = new ObjectInputStream(in);
    return is.readObject();
  }
}
