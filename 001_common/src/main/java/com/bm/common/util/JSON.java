package com.bm.common.util;

/**
 * The project's JSON entry point; fastjson does the work.
 */
public abstract class JSON extends com.alibaba.fastjson.JSON {
}
