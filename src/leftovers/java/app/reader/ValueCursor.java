package app.reader;

import descriptor.Descriptor;

import serial.Locale2;

/**
 * 值游标接口，用于读取当前位置的值。
 */
public interface ValueCursor {

    /**
     * 读取当前值。
     *
     * @param type 目标类型
     * @return 当前读取的对象
     */
    Object decode(Locale2 type);

    /**
     * 读取当前值并转换为字节值。
     *
     * @return 当前值作为 {@code byte} 返回
     */
    byte byteValue();

    /**
     * 读取当前值并转换为短整数值。
     *
     * @return 当前值作为 {@code short} 返回
     */
    short shortValue();

    /**
     * 读取当前值并转换为整型值。
     *
     * @return 当前值作为 {@code int} 返回
     */
    int intValue();

    /**
     * 读取当前值并转换为长整型值。
     *
     * @return 当前值作为 {@code long} 返回
     */
    long longValue();

    /**
     * 读取当前值并转换为单精度浮点值。
     *
     * @return 当前值作为 {@code float} 返回
     */
    float floatValue();

    /**
     * 读取当前值并转换为双精度浮点值。
     *
     * @return 当前值作为 {@code double} 返回
     */
    double doubleValue();

    /**
     * 读取当前值并转换为字符值。
     *
     * @return 当前值作为 {@code char} 返回
     */
    char charValue();

    /**
     * 读取当前值并转换为布尔值。
     *
     * @return 当前值作为 {@code boolean} 返回
     */
    boolean booleanValue();

    /**
     * 读取当前值的文本内容。
     *
     * @return 当前值作为 {@link String} 返回
     */
    String text();

    /**
     * 按给定描述查询索引。
     *
     * @param name 输入数据描述
     * @return 整型索引值
     */
    int indexOf(Descriptor name);

    /**
     * 返回一个布尔状态。
     *
     * @return 布尔结果
     */
    boolean hasNext();

    /**
     * 按给定描述返回一个游标。
     *
     * @param data 输入数据描述
     * @return {@link ValueCursor}
     */
    ValueCursor advance(Descriptor data);

    /**
     * 按给定描述获取读取器。
     *
     * @param data 输入数据描述
     * @return {@link TypeReader} 实例
     */
    TypeReader child(Descriptor data);
}
