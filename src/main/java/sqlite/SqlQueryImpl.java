/*
 * Pairs an SQL string with an optional array of bind values. a() binds those values onto the given
 * program in array order, and d() returns the SQL text. The one-argument constructor leaves
 * bindArgs null, so a() then binds nothing.
 */
package sqlite;

public final class SqlQueryImpl implements k1.e_2 {
    /**
     * May be null. Entries may also be null, and each null entry is bound as SQL NULL.
     */
    public final Object[] bindArgs;
    public final String sql;

    public SqlQueryImpl(String sql) {
        this(sql, null);
    }

    @Override
    public void a(k1.d_2 sqlProgram) {
        Object[] args = this.bindArgs;
        // A null or empty array skips binding entirely.
        if (args != null && args.length > 0) {
            int length = args.length;
            int index = 0;
            while (index < length) {
                Object obj = args[index];
                // Incrementing before binding makes positions 1-based: args {"a", 5} binds "a" at
                // 1 and 5L at 2.
                index++;
                // The type checks run in this order. Float widens to double; Integer, Short and
                // Byte widen to long; Boolean binds as 1 or 0.
                if (obj == null) {
                    ((l1.e_2) sqlProgram).m.bindNull(index);
                } else if (obj instanceof byte[]) {
                    ((l1.e_2) sqlProgram).m.bindBlob(index, (byte[]) obj);
                } else if (obj instanceof Float) {
                    ((l1.e_2) sqlProgram).m.bindDouble(index, (double) ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    ((l1.e_2) sqlProgram).m.bindDouble(index, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    ((l1.e_2) sqlProgram).m.bindLong(index, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    ((l1.e_2) sqlProgram).m.bindLong(index, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    ((l1.e_2) sqlProgram).m.bindLong(index, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    ((l1.e_2) sqlProgram).m.bindLong(index, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    ((l1.e_2) sqlProgram).m.bindString(index, (String) obj);
                } else if (obj instanceof Boolean) {
                    ((l1.e_2) sqlProgram).m.bindLong(index, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type, such as a Character or a List, aborts with its 1-based index
                    // in the message. Values bound earlier in the loop stay bound.
                    StringBuilder message = new StringBuilder("Cannot bind ");
                    message.append(obj);
                    message.append(" at index ");
                    message.append(index);
                    message.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                    throw new IllegalArgumentException(message.toString());
                }
            }
        }
    }

    @Override
    public String d() {
        return this.sql;
    }

    /**
     * Stores the array reference as given, so later changes to the array affect the next a() call.
     */
    public SqlQueryImpl(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }
}
