/*
 * Static facade over a single Spring RedisTemplate of string keys and values, covering plain
 * values, sets, sorted sets and lists. init must run once with the application context before any
 * other call, because every operation reads the shared stringRedisTemplate field. Each public
 * method passes its raw key through key(), which prepends two prefix constants and upper-cases it,
 * so "user:1" and "USER:1" address the same entry. Objects are stored as JSON text, and the typed
 * getters parse each stored string back into the given class. String overloads store the text
 * exactly as given.
 */
package com.bm.common.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.data.redis.core.ListOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.SetOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.util.StringUtils;

public class RedisUtil {

    /**
     * Whole-number durations: FIVE_MINUTES is 300 and TWO_MINUTES is 120, meant as seconds, while
     * FIVE_DAYS is 5, meant as days. All three are public, static and not final, so any caller can
     * reassign them.
     */
    public static int FIVE_MINUTES = 5 * 60;

    public static int TWO_MINUTES = 2 * 60;

    public static int FIVE_DAYS = 5;

    private static final String REDIS_KEY_PRE = "";
    private static final String KEY_PRE = "";
    /**
     * Set once by init and null until then, so any operation called before init throws a
     * NullPointerException.
     */
    private static RedisTemplate<String, String> stringRedisTemplate;

    public static RedisTemplate<String, String> getStringRedisTemplate() {
        return stringRedisTemplate;
    }

    /**
     * Only the first call, while the template is still null, looks up the StringRedisTemplate
     * bean; later calls keep the existing one. The cast is to its RedisTemplate<String, String>
     * supertype.
     */
    public static void init(ApplicationContext applicationContext) throws BeansException {
        if (null == stringRedisTemplate) {
            stringRedisTemplate = (RedisTemplate<String, String>) applicationContext
                    .getBean(StringRedisTemplate.class);
        }
    }

    /**
     * Upper-casing makes keys case-insensitive from the caller's side. A null key throws here,
     * before Redis is reached.
     */
    private static String key(String preKey) {
        return REDIS_KEY_PRE + KEY_PRE + preKey.toUpperCase();
    }

    public static void set(String key, Object value) {
        key = key(key);
        String valueStr = JSON.toJSONString(value);
        set(key, valueStr);
    }

    public static void set(String key, String value) {
        key = key(key);
        ValueOperations<String, String> vo = stringRedisTemplate.opsForValue();
        vo.set(key, value);
    }

    /**
     * A long third argument means seconds, so set(k, v, 300L) expires after 300 seconds. The raw
     * key is passed to both calls, so each one normalizes it once.
     */
    public static void set(String key, String value, long seconds) {
        set(key, value);
        expire(key, seconds);
    }

    /**
     * An int third argument resolves to this overload and means days, so set(k, v, 300) keeps the
     * value for 300 days, not 300 seconds.
     */
    public static void set(String key, String value, int day) {
        set(key, value);
        expire(key, day);
    }

    public static String get(String key) {
        key = key(key);
        ValueOperations<String, String> vo = stringRedisTemplate.opsForValue();
        return vo.get(key);
    }

    /**
     * Returns null when the key is missing or holds an empty string; otherwise the stored JSON is
     * parsed into clazz.
     */
    public static <T> T get(String key, Class<T> clazz) {
        String value = get(key);
        if (!StringUtils.isEmpty(value))
            return JSON.parseObject(value, clazz);
        return null;
    }

    public static void addToSet(String key, Object value) {
        key = key(key);
        SetOperations<String, String> so = stringRedisTemplate.opsForSet();
        so.add(key, JSON.toJSONString(value));
    }

    /**
     * Stores the text unchanged, whereas the Object overload would JSON-encode it. An argument
     * whose static type is String picks this overload.
     */
    public static void addToSet(String key, String value) {
        key = key(key);
        SetOperations<String, String> so = stringRedisTemplate.opsForSet();
        so.add(key, value);
    }

    public static void addToZSet(String key, Object value, double score) {
        addToZSet(key, JSON.toJSONString(value), score);
    }

    public static void addToZSet(String key, String value, double score) {
        key = key(key);
        ZSetOperations<String, String> zso = stringRedisTemplate.opsForZSet();
        zso.add(key, value, score);
    }

    public static void removeFromZSet(String key, Object value) {
        key = key(key);
        ZSetOperations<String, String> zso = stringRedisTemplate.opsForZSet();
        zso.remove(key, JSON.toJSONString(value));
    }

    public static void removeFromZSet(String key, String value) {
        key = key(key);
        ZSetOperations<String, String> zso = stringRedisTemplate.opsForZSet();
        zso.remove(key, value);
    }

    /**
     * Both bounds are inclusive, and members come back in ascending score order.
     */
    public static Set<String> getFromZSetByScore(String key, double min, double max) {
        key = key(key);
        ZSetOperations<String, String> zso = stringRedisTemplate.opsForZSet();
        return zso.rangeByScore(key, min, max);
    }

    public static Set<String> getFromZSet(String key, int page) {
        return getFromZSet(key, page, 10);//默认一页十条数据
    }

    public static <T> Set<String> getFromZSet(String key) {
        key = key(key);
        ZSetOperations<String, String> zso = stringRedisTemplate.opsForZSet();
        return zso.range(key, 0, -1);
    }

    /**
     * Copies into a HashSet, so the score order from Redis is lost and parsed objects that are
     * equal merge into one. An empty or missing set gives an empty set, never null.
     */
    public static <T> Set<T> getFromZSet(String key, Class<T> clazz) {
        key = key(key);
        ZSetOperations<String, String> zso = stringRedisTemplate.opsForZSet();
        Set<String> values = zso.range(key, 0, -1);
        Set<T> objSet = new HashSet<T>();
        if (Objects.isNull(values) || values.size() == 0) {
            return objSet;
        }
        for (String value : values) {
            T t = JSON.parseObject(value, clazz);
            objSet.add(t);
        }
        return objSet;
    }

    /**
     * Pages are 1-based and indices are inclusive, so page 2 with pageSize 10 reads ranks 10 to
     * 19. Page 0 gives -10 to -1, which Redis reads as the last ten members.
     */
    public static Set<String> getFromZSet(String key, int page, int pageSize) {
        key = key(key);

        ZSetOperations<String, String> zso = stringRedisTemplate.opsForZSet();
        return zso.range(key, (page - 1) * pageSize, page * pageSize - 1);
    }

    public static Long getZSetSize(String key) {
        key = key(key);
        ZSetOperations<String, String> zso = stringRedisTemplate.opsForZSet();
        return zso.size(key);
    }

    /**
     * Parses members the same way as the sorted-set variant, and returns an empty set instead of
     * null for a missing key.
     */
    public static <T> Set<T> getSet(String key, Class<T> clazz) {
        key = key(key);
        SetOperations<String, String> so = stringRedisTemplate.opsForSet();
        Set<T> objSet = new HashSet<T>();
        Set<String> values = so.members(key);
        if (Objects.isNull(values) || values.size() == 0) {
            return objSet;
        }
        for (String value : values) {
            T t = JSON.parseObject(value, clazz);
            objSet.add(t);
        }
        return objSet;
    }

    public static Set<String> getSet(String key) {
        key = key(key);
        SetOperations<String, String> so = stringRedisTemplate.opsForSet();
        return so.members(key);
    }

    /**
     * A null size from the template is reported as 0.
     */
    public static long getSetSize(String key) {
        key = key(key);
        SetOperations<String, String> so = stringRedisTemplate.opsForSet();
        Long size = so.size(key);
        if (Objects.nonNull(size)) {
            return size;
        }
        return 0;
    }

    /**
     * The value is always JSON-encoded before the membership test. A String stored raw through
     * addToSet(String, String) is therefore compared against its quoted JSON form and does not
     * match.
     */
    public static boolean setContains(String key, Object value) {
        key = key(key);
        SetOperations<String, String> so = stringRedisTemplate.opsForSet();
        String valueStr = JSON.toJSONString(value);
        return so.isMember(key, valueStr);
    }

    public static Long removeFromSet(String key, Object value) {
        String valueStr = JSON.toJSONString(value);
        return removeFromSet(key, valueStr);
    }

    /**
     * Returns the number of members removed, as reported by the template.
     */
    public static Long removeFromSet(String key, String value) {
        key = key(key);
        SetOperations<String, String> so = stringRedisTemplate.opsForSet();
        return so.remove(key, value);
    }

    public static boolean delete(String key) {
        key = key(key);
        return stringRedisTemplate.delete(key);
    }

    public static boolean exists(String key) {
        key = key(key);
        return stringRedisTemplate.hasKey(key);
    }

    /**
     * The int becomes its decimal text, so exists(42) checks the key built from "42".
     */
    public static boolean exists(int key) {
        return exists(key + "");
    }

    public static void addToSet(String key, Object value, int day) {
        addToSet(key, value);
        expire(key, day);
    }

    /**
     * The int overload sets the lifetime in days and the long overload sets it in seconds. Like
     * set, each applies key() itself, so pass the raw key.
     */
    public static void expire(String key, int day) {
        key = key(key);
        stringRedisTemplate.expire(key, day, TimeUnit.DAYS);
    }

    public static void expire(String key, long time) {
        key = key(key);
        stringRedisTemplate.expire(key, time, TimeUnit.SECONDS);
    }

    public static void expireHour(String key, int hour) {
        key = key(key);
        stringRedisTemplate.expire(key, hour, TimeUnit.HOURS);
    }

    /**
     * Pushes on the left, so getList returns the newest entry first.
     */
    public static void addToList(String key, Object value) {
        key = key(key);
        ListOperations<String, String> lo = stringRedisTemplate.opsForList();
        String valueStr = JSON.toJSONString(value);
        lo.leftPush(key, valueStr);
    }

    public static <T> List<T> getList(String key, Class<T> clazz) {
        List<T> list = new ArrayList<T>();
        key = key(key);
        ListOperations<String, String> lo = stringRedisTemplate.opsForList();
        // Range 0 to -1 reads the whole list, from head to tail.
        List<String> values = lo.range(key, 0, -1);
        if (values.size() != 0) {
            for (String value : values) {
                T t = JSON.parseObject(value, clazz);
                list.add(t);
            }
        }
        return list;
    }

    public static void addToList(String key, String value) {
        key = key(key);
        ListOperations<String, String> lo = stringRedisTemplate.opsForList();
        lo.leftPush(key, value);
    }

    public static List<String> getList(String key) {
        key = key(key);
        ListOperations<String, String> lo = stringRedisTemplate.opsForList();
        return lo.range(key, 0, -1);
    }

    public static long getListSize(String key) {
        key = key(key);
        ListOperations<String, String> lo = stringRedisTemplate.opsForList();
        return lo.size(key);
    }

    /**
     * Pages are 1-based with a fixed size of 20: page 3 becomes index 2 and reads positions 40 to
     * 59 inclusive.
     */
    public static <T> List<T> getList(String key, int page, Class<T> clazz) {
        page--;
        int pageSize = 20;
        List<T> list = new ArrayList<T>();
        key = key(key);
        ListOperations<String, String> lo = stringRedisTemplate.opsForList();
        List<String> values = lo.range(key, page * pageSize, (page + 1) * pageSize - 1);
        if (values.size() != 0) {
            for (String value : values) {
                T t = JSON.parseObject(value, clazz);
                list.add(t);
            }
        }
        return list;
    }

    public static void removeFromList(String key, Object value) {
        key = key(key);
        ListOperations<String, String> lo = stringRedisTemplate.opsForList();
        String valueStr = JSON.toJSONString(value);
        // Count 1 removes only the first matching JSON text from the head, which is the most
        // recently pushed copy.
        lo.remove(key, 1, valueStr);
    }
}
