/*
 * Keeps decoded bitmaps in a memory-bounded LRU cache that lives in a retained fragment, so one
 * instance survives activity recreation. It also collects evicted bitmaps so they can be reused as
 * decode targets. getInstance looks up or adds the retained fragment and creates the cache on
 * first use. put and get go to the LruCache, whose entryRemoved hook moves each removed bitmap
 * into recycledBitmaps as a soft reference. getReusableBitmap later scans that set for a mutable
 * bitmap whose allocation is big enough for the decode described by BitmapFactory.Options, sizing
 * it with isReusable and getBytesPerPixel.
 */
package branotia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.LruCache;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class BitmapMemCache {
    /**
     * Its budget is counted in kilobytes through sizeOf, so maxSizeKb is its capacity.
     */
    public LruCache<String, BitmapDrawable> cache;
    /**
     * Wrapped by Collections.synchronizedSet; soft references let the garbage collector reclaim
     * pooled bitmaps that nobody reuses.
     */
    public Set<SoftReference<Bitmap>> recycledBitmaps;

    /**
     * Example: percent 0.1 with a 256 MB heap limit gives 268435456 * 0.1 / 1024, rounded to 26214
     * KB.
     */
    public final int maxSizeKb;


    public BitmapMemCache(float percent) {
        // Both bounds are inclusive; for example 0.005 or 0.9 throws before any cache is built.
        if (percent < 0.01f || percent > 0.8f) {
            throw new IllegalArgumentException("Memcache - percent must be between 0.01 and 0.8 (inclusive)");
        }
        long runTimeMemory = Runtime.getRuntime().maxMemory();
        this.maxSizeKb = Math.round(percent * runTimeMemory / 1024);
        initCache();
    }

    public static class RetainFragment extends Fragment {
        public Object value;
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keeps this fragment instance, and with it value, across configuration changes
            // instead of recreating it.
            setRetainInstance(true);
        }

        public Object getValue() {
            return value;
        }



        public void setValue(final Object value) {
            this.value = value;
        }


    }

    /**
     * Returns the bitmap's whole allocation, which can be larger than its current pixel data after
     * reuse; a drawable without a bitmap counts as 0.
     */
    public static int getBitmapBytes(BitmapDrawable value) {
        Bitmap bitmap = value.getBitmap();
        if (bitmap == null) {
            return 0;
        } else {
            return bitmap.getAllocationByteCount();
        }
    }

    public final void initCache() {
        recycledBitmaps = Collections.synchronizedSet(new HashSet<>());
        cache = new LruCache<String, BitmapDrawable>(maxSizeKb) {
            @Override
            public void entryRemoved(boolean evicted, String key, BitmapDrawable oldValue, BitmapDrawable newValue) {
                // Runs alike on eviction, explicit removal and replacement of a key, so each
                // displaced bitmap becomes a reuse candidate; a null bitmap yields a reference
                // that getReusableBitmap later prunes.
                recycledBitmaps.add(new SoftReference<>(oldValue.getBitmap()));
            }

            // Size in kilobytes, never less than 1
            @Override
            public int sizeOf(String key, BitmapDrawable bitmap) {
                // Example: 1500 bytes floors to 1, and 500 bytes floors to 0, which the next line
                // lifts to 1 so no entry weighs nothing.
                int size = getBitmapBytes(bitmap) / 1024;
                return size != 0 ? size : 1;
            }
        };
    }

    public static boolean isReusable(Bitmap candidate, BitmapFactory.Options targetOptions) {

        // Example: a 1000x800 source with inSampleSize 2 decodes to 500x400; at ARGB_8888 that
        // needs 800000 bytes, which must fit the candidate's allocation. inSampleSize must be at
        // least 1, because 0 throws ArithmeticException here.
        int scaledWidth = targetOptions.outWidth / targetOptions.inSampleSize;
        int scaledHeight = targetOptions.outHeight / targetOptions.inSampleSize;
        // Uses the candidate's own config, since the decode writes into that bitmap.
        int bytesPerPixel = getBytesPerPixel(candidate.getConfig());
        int byteCount = scaledWidth * scaledHeight * bytesPerPixel;
        int newCapacity = candidate.getAllocationByteCount();
        return byteCount <= newCapacity;
    }

    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ARGB_8888) {
            return 4;
        } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        } else if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else {
            // Any other config is counted as 1 byte per pixel.
            return 1;
        }
    }

    /**
     * percent only matters on the first call for a given fragment manager; later calls return the
     * stored instance unchanged.
     */
    public static BitmapMemCache getInstance(FragmentManager fragmentManager, float percent) {
        RetainFragment retainFragment = getRetainFragment(fragmentManager);
        BitmapMemCache cache = (BitmapMemCache) retainFragment.getValue();
        if (cache == null) {
            cache = new BitmapMemCache(percent);
            retainFragment.setValue(cache);
        }
        return cache;
    }

    public static RetainFragment getRetainFragment(FragmentManager fm) {
        // The add is committed asynchronously, so this lookup finds the fragment only after that
        // transaction has run.
        RetainFragment fragment = (RetainFragment) fm.findFragmentByTag("MK_2FA_Retain_Fragment");
        if (fragment == null) {
            fragment = new RetainFragment();
            FragmentTransaction txn = fm.beginTransaction();
            txn.add(fragment, "MK_2FA_Retain_Fragment");
            // Allows committing after state was saved, where a plain commit would throw
            // IllegalStateException.
            txn.commitAllowingStateLoss();
        }
        return fragment;
    }

    public void put(String key, BitmapDrawable value) {
        // Null keys or values are dropped silently, because LruCache would reject them with
        // NullPointerException.
        if (key != null && value != null && cache != null) {
            cache.put(key, value);
        }
    }

    public BitmapDrawable get(String key) {
        // A null key makes LruCache throw NullPointerException.
        return cache != null ? cache.get(key) : null;
    }

    public Bitmap getReusableBitmap(BitmapFactory.Options targetOptions) {
        Bitmap reusable = null;
        // This unsynchronized isEmpty check only lets the method skip locking when nothing is
        // pooled.
        if (recycledBitmaps != null && !recycledBitmaps.isEmpty()) {
            // Iterating a synchronized set requires holding its lock by hand, or a concurrent
            // entryRemoved could change the set mid-scan.
            synchronized (recycledBitmaps) {
                Iterator<SoftReference<Bitmap>> iterator = recycledBitmaps.iterator();
                while (iterator.hasNext()) {
                    Bitmap item = iterator.next().get();
                    if (item != null && item.isMutable()) {
                        if (isReusable(item, targetOptions)) {
                            reusable = item;
                            // The chosen bitmap leaves the pool so two decodes never receive the
                            // same one.
                            iterator.remove();
                            break;
                        }
                    } else {
                        // Cleared references and immutable bitmaps can never be decode targets, so
                        // they are pruned during the scan.
                        iterator.remove();
                    }
                }

            }
        }
        return reusable;
    }

    public void clear() {
        if (cache != null) {
            // Each evicted entry passes through entryRemoved, so all cached bitmaps end up in the
            // reuse pool.
            cache.evictAll();
        }
    }
}
