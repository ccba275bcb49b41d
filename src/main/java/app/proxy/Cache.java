/*
 * Defines a byte store that is read by offset and grows only at its tail, with a completion flag
 * set through complete and queried through isCompleted.
 */
package app.proxy;

import com.danikula.videocache.ProxyCacheException;

/**
 * 数据缓存
 **/
public interface Cache {

    /** 可用字节长度*/
    long available() throws ProxyCacheException;

    /** 关闭缓存 */
    void close() throws ProxyCacheException;

    /** 缓存完成 */
    void complete() throws ProxyCacheException;

    boolean isCompleted();

    /** 根据offset、length，将缓存数据写入buffer */
    int read2(byte[] buffer, long offset, int length) throws ProxyCacheException;

    /** 写入缓存，追加到尾部 */
    void append(byte[] data, int length) throws ProxyCacheException;


}
