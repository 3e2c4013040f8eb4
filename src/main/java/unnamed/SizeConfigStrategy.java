/*
 * Pools reusable bitmaps keyed by byte size and config. put files a bitmap under its exact key and
 * counts it in a sorted size map for its config. get turns width, height and config into a needed
 * size, finds the smallest pooled size that fits, takes a matching bitmap and reconfigures it to
 * the requested dimensions. The counts in sortedSizes must mirror what groupedMap holds, so every
 * removal, through get or removeLast, decrements them.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class SizeConfigStrategy implements BitmapPool {
    /**
     * An ARGB_8888 request may also reuse bitmaps whose getConfig() returned null, which are
     * counted under a null key.
     */
    private static final Bitmap.Config[] argb8888Configs = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, null};
    private static final Bitmap.Config[] rgb565Configs = new Bitmap.Config[]{Bitmap.Config.RGB_565};
    private static final Bitmap.Config[] argb4444Configs = new Bitmap.Config[]{Bitmap.Config.ARGB_4444};
    private static final Bitmap.Config[] alpha8Configs = new Bitmap.Config[]{Bitmap.Config.ALPHA_8};
    private final GroupedMap<SizedBitmapKey, Bitmap> groupedMap;
    private final Map<Bitmap.Config, NavigableMap<Integer, Integer>> sortedSizes;
    private final SizeConfigPool keyPool;

    public SizeConfigStrategy() {
        keyPool = new SizeConfigPool();
        groupedMap = new GroupedMap<>();
        sortedSizes = new HashMap<>();
    }

    @Override
    public final void put(Bitmap bitmap) {
        int size = BitmapUtil.getBitmapSize(bitmap);
        SizedBitmapKey key = keyPool.obtain(size, bitmap.getConfig());
        groupedMap.put(key, bitmap);
        NavigableMap<Integer, Integer> sizes = getSizes(bitmap.getConfig());
        Integer current = sizes.get(key.size);
        // For example, pooling two bitmaps of the same size and config leaves that size's count at
        // 2.
        sizes.put(key.size, current == null ? 1 : 1 + current);
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        int size = BitmapUtil.getBitmapSize(width, height, config);
        SizedBitmapKey key = keyPool.obtain(size, config);
        Bitmap.Config[] candidateConfigs;
        switch (config) {
            case ARGB_8888:
                candidateConfigs = argb8888Configs;
                break;
            case RGB_565:
                candidateConfigs = rgb565Configs;
                break;
            case ALPHA_8:
                candidateConfigs = alpha8Configs;
                break;
            case ARGB_4444:
                candidateConfigs = argb4444Configs;
                break;
            default:
                candidateConfigs = new Bitmap.Config[]{config};
                break;
        }
        for (Bitmap.Config possibleConfig : candidateConfigs) {
            NavigableMap<Integer, Integer> sizesForUsableConfig = getSizes(possibleConfig);
            // ceilingKey picks the smallest pooled size at least as large as needed, since a
            // reused bitmap must have room for the new pixels.
            Integer possibleSize = sizesForUsableConfig.ceilingKey(size);
            // For example, a need of 10,000 bytes accepts a pooled 30,000 but not 90,000, which
            // exceeds 10,000 << 3 = 80,000; a rejected candidate moves on to the next config.
            if (possibleSize != null && possibleSize <= size << 3) {
                // Only when the found size or config differs is the request key returned to
                // keyPool and swapped for the found one; the break stops at the first config with
                // a fit.
                if (possibleSize != size ||
                        (possibleConfig == null ? config != null : !possibleConfig.equals(config))) {
                    keyPool.offer(key);
                    key = keyPool.obtain(possibleSize, possibleConfig);
                }
                break;
            }
        }
        // With no fit in any config, the original key is looked up, which may return null.
        Bitmap result = groupedMap.get(key);
        if (result != null) {
            decrementSize(BitmapUtil.getBitmapSize(result), result.getConfig());
            // reconfigure needs API 19, matching the KitKat target; a bitmap with a null config is
            // reconfigured as ARGB_8888.
            result.reconfigure(width, height, result.getConfig() != null ? result.getConfig() : Bitmap.Config.ARGB_8888);
        }
        return result;
    }

    @Override
    public final Bitmap removeLast() {
        Bitmap removed = groupedMap.removeLast();
        if (removed != null)
            decrementSize(BitmapUtil.getBitmapSize(removed), removed.getConfig());
        return removed;
    }

    private void decrementSize(Integer size, Bitmap.Config config) {
        NavigableMap<Integer, Integer> sizes = getSizes(config);
        final Integer current = sizes.get(size);
        // Removing a size when its last bitmap leaves keeps ceilingKey from offering a size that
        // has no bitmaps left.
        if (current == 1) sizes.remove(size);
        else sizes.put(size, current - 1);
    }

    private NavigableMap<Integer, Integer> getSizes(Bitmap.Config config) {
        NavigableMap<Integer, Integer> sizes = sortedSizes.get(config);
        // Per-config maps are created on first use, including one for a null config.
        if (sizes == null) {
            sizes = new TreeMap<>();
            sortedSizes.put(config, sizes);
        }
        return sizes;
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        int size = BitmapUtil.getBitmapSize(bitmap);
        return makeKey(size, bitmap.getConfig());
    }

    static String makeKey(int size, Bitmap.Config config) {
        // For example, size 40000 with ARGB_8888 gives "[40000](ARGB_8888)".
        return "[" + size + "](" + config + ")";
    }

    @Override
    public final String logBitmap(int width, int height, Bitmap.Config config) {
        int size = BitmapUtil.getBitmapSize(width, height, config);
        return makeKey(size, config);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return BitmapUtil.getBitmapSize(bitmap);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SizeConfigStrategy{groupedMap=").append(groupedMap);
        sb.append(", sortedSizes=(");
        for (final Map.Entry<Bitmap.Config, NavigableMap<Integer, Integer>> entry : sortedSizes.entrySet()) {
            sb.append(entry.getKey()).append('[');
            sb.append(entry.getValue()).append("], ");
        }
        if (!sortedSizes.isEmpty()) {
            // Drops the ", " left after the last entry; with no entries there is nothing to drop.
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        return sb.append(")}").toString();
    }
}
