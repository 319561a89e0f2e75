// Stand-in for androidx's ArrayMap: a map whose size is a field.
package collection;

import java.util.HashMap;

public final class CompactMap extends HashMap<String, String> {
    public int size;

    @Override
    public String put(String key, String value) {
        String old = super.put(key, value);
        size = size();
        return old;
    }
}
