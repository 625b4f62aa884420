package app.reader;

import androidx.emoji2.text.A_2;

import descriptor.Descriptor;

import serial.Locale2;

/**
 * 类型读取器，按描述符读取各种类型的值。
 */
public interface TypeReader {

    /**
     * 获取类型转换器。
     *
     * @return {@link A_2} 实例
     */
    A_2 getConverter();

    /**
     * 获取元素数量。
     *
     * @param data 输入数据描述
     * @return 元素个数
     */
    int count(Descriptor data);

    /**
     * 读取字节值。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return 读取到的 {@code byte} 值
     */
    byte readByte(Descriptor data, int fieldHash);

    /**
     * 读取短整数值。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return 读取到的 {@code short} 值
     */
    short readShort(Descriptor data, int fieldHash);

    /**
     * 读取整型值。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return 读取到的 {@code int} 值
     */
    int readInt(Descriptor data, int fieldHash);

    /**
     * 读取长整型值。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return 读取到的 {@code long} 值
     */
    long readLong(Descriptor data, int fieldHash);

    /**
     * 读取单精度浮点值。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return 读取到的 {@code float} 值
     */
    float readFloat(Descriptor data, int fieldHash);

    /**
     * 读取双精度浮点值（{@code double}）。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return 读取到的 {@code double} 值
     */
    double readDouble(Descriptor data, int fieldHash);

    /**
     * 读取布尔值。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return 读取到的 {@code boolean} 值
     */
    boolean readBoolean(Descriptor data, int fieldHash);

    /**
     * 读取字符值。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return 读取到的 {@code char} 值
     */
    char readChar(Descriptor data, int fieldHash);

    /**
     * 读取字符串值。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return 读取到的字符串
     */
    String readString(Descriptor data, int fieldHash);

    /**
     * 按指定的 {@link Locale2} 读取任意类型的值。
     *
     * @param data         输入数据描述
     * @param fieldHash    字段标识
     * @param targetType   目标类型
     * @param defaultValue 附带的值
     * @return 读取到的对象
     */
    Object readAny(Descriptor data, int fieldHash, Locale2 targetType, Object defaultValue);

    /**
     * 读取一个值并返回一个 {@link ValueCursor}。
     *
     * @param data      输入数据描述
     * @param fieldHash 字段标识
     * @return {@link ValueCursor}
     */
    ValueCursor readCursor(Descriptor data, int fieldHash);

    /**
     * 结束对给定数据的处理。
     *
     * @param data 输入数据描述
     */
    void skip(Descriptor data);
}
