package com.common.normal.recorder.util;

/**
 * Every method is static and takes no handle, so all callers share one native encoder. Call init
 * first, then encode, then flush, then close.
 */
public class LameUtil {

    static {
        System.loadLibrary("lameutil");
    }

    /**
     * 初始化lame编码工具，录音数据转mp3
     *
     * @param sample_rate          采样率
     * @param out_channel                         声道数
     * @param out_sample_rate  输出采样率
     * @param out_bitrate      输出码率
     */
    public static native void init(int sample_rate, int out_channel, int      out_sample_rate, int out_bitrate, int quality);

    /**
     * 编码
     * @param buffer_l          左声道数据
     * @param buffer_r          右声道数据
     * @param samples           每个声道的样本数
     * @param mp3buf            编码完成数据
     */
    public static native int encode(short[] buffer_l, short[] buffer_r, int      samples, byte[] mp3buf);

    /**
     * 清空缓冲区
     */
    public static native int flush(byte[] mp3buf);

    /**
     * 释放编码器资源
     */
    public static native void close();
}
