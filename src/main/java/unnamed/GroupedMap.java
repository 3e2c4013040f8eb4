package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups values under equal keys and keeps the groups in least-recently-used order. get takes one
 * value of a group and makes the group the most recent; removeLast takes a value from the least
 * recent non-empty group. Keys are pooled: a key that duplicates one already held is offered back
 * to its pool, and the held key is offered back only when its group is dropped.
 */
final class GroupedMap<K extends Poolable, V> {
    // Sentinel of the circular list: head.next is the most recently used group, head.prev the
    // least recently used one.
    private final Group<K, V> head = new Group<>(null);
    private final Map<K, Group<K, V>> keyToGroup = new HashMap<>();

    // A new group starts as the least recently used, so bitmaps nobody asked for go first.
    public final void put(K key, V value) {
        Group<K, V> group = keyToGroup.get(key);
        if (group == null) {
            group = new Group<>(key);
            link(group, head.prev, head);
            keyToGroup.put(key, group);
        } else {
            key.offer();
        }
        group.values.add(value);
    }

    // Returns null when the group is empty; the (empty) group is still kept for this key.
    public final V get(K key) {
        Group<K, V> group = keyToGroup.get(key);
        if (group == null) {
            group = new Group<>(key);
            keyToGroup.put(key, group);
        } else {
            key.offer();
        }
        unlink(group);
        link(group, head, head.next);
        return group.removeLast();
    }

    // Empty groups met on the way are dropped and their keys returned to the pool.
    public final V removeLast() {
        Group<K, V> last = head.prev;
        while (last != head) {
            final V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            final Group<K, V> previous = last.prev;
            unlink(last);
            keyToGroup.remove(last.key);
            last.key.offer();
            last = previous;
        }
        return null;
    }

    // SizeConfigStrategy.toString prints this: each group's key and how many values it holds,
    // most recent first.
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("GroupedMap( ");
        for (Group<K, V> group = head.next; group != head; group = group.next) {
            sb.append('{').append(group.key).append(':').append(group.values.size()).append("}, ");
        }
        if (head.next != head) {
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        return sb.append(" )").toString();
    }

    private static <K, V> void link(Group<K, V> group, Group<K, V> prev, Group<K, V> next) {
        group.prev = prev;
        group.next = next;
        prev.next = group;
        next.prev = group;
    }

    // An unlinked group points to itself, so unlinking it again changes nothing.
    private static <K, V> void unlink(Group<K, V> group) {
        group.prev.next = group.next;
        group.next.prev = group.prev;
        group.prev = group;
        group.next = group;
    }

    private static final class Group<K, V> {
        final K key;
        final List<V> values = new ArrayList<>();
        Group<K, V> prev = this;
        Group<K, V> next = this;

        Group(K key) {
            this.key = key;
        }

        V removeLast() {
            return values.isEmpty() ? null : values.remove(values.size() - 1);
        }
    }
}
