/*
 * Holds four int audio settings (sample rate, source, channel configuration and format) as an
 * object built through the nested fluent builder. Callers chain the builder's setters in any order
 * and call build(), which passes the builder to the constructor. The constructor reads each value
 * through the builder's static getters and copies it. Because the values are primitives, changing
 * the builder after build() leaves the built object unchanged, and a setting that was never set
 * stays 0.
 */
package audio.stream;

/**
 * Android 音频相关参数类
 */
public class AudioParams {

    /**
     * 采样率
     */
    public int sampleRateInHz;


    /**
     * 音频源
     */
    public int audioSource;
    /**
     * 声道设置
     */
    public int channelConfig;

    /**
     * 编码制式
     */
    public int audioFormat;


    public int getAudioFormat() {
        return audioFormat;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getSampleRateInHz() {
        return sampleRateInHz;
    }

    @Override
    public String toString() {
        return "AudioParams{" +
                "sampleRateInHz=" + sampleRateInHz +
                ", audioSource=" + audioSource +
                ", channelConfig=" + channelConfig +
                ", audioFormat=" + audioFormat +
                '}';
    }

    /**
     * Takes a snapshot of the builder's current values, so the same builder can be reused to
     * produce further objects with different settings.
     */
    public AudioParams(AudioParamsBuilder builder) {
        this.sampleRateInHz = AudioParamsBuilder.getSampleRateInHz(builder);
        this.audioSource = AudioParamsBuilder.getAudioSource(builder);
        this.channelConfig = AudioParamsBuilder.getChannelConfig(builder);
        this.audioFormat = AudioParamsBuilder.getAudioFormat(builder);
    }

    /**
     * Mutable collector whose setters each return this so calls chain, for example new
     * AudioParamsBuilder().setSampleRateInHz(16000).setChannelConfig(c).build().
     */
    public static class AudioParamsBuilder {
        /**
         * 采样率
         */
        public int sampleRateInHz;
        /**
         * 音频源
         */
        public int audioSource;
        /**
         * 声道设置
         */
        public int channelConfig;
        /**
         * 编码制式
         */
        public int audioFormat;

        public AudioParams build() {
            return new AudioParams(this);
        }

        public AudioParamsBuilder setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        public AudioParamsBuilder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public AudioParamsBuilder setChannelConfig(int channelConfig) {
            this.channelConfig = channelConfig;
            return this;
        }

        public AudioParamsBuilder setSampleRateInHz(int sampleRateInHz) {
            this.sampleRateInHz = sampleRateInHz;
            return this;
        }

        /**
         * These static accessors take the builder as an argument; the outer constructor uses them
         * instead of reading the public fields directly.
         */
        public static int getAudioFormat(AudioParamsBuilder builder) {
            return builder.audioFormat;
        }

        public static int getAudioSource(AudioParamsBuilder builder) {
            return builder.audioSource;
        }

        public static int getChannelConfig(AudioParamsBuilder builder) {
            return builder.channelConfig;
        }

        public static int getSampleRateInHz(AudioParamsBuilder builder) {
            return builder.sampleRateInHz;
        }

    }
}
