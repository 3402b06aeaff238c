// Stand-in for Zego's PCM resampler (im.zego.localrecordandsing.resampler.AudioConverterHelper):
// 16-bit PCM from one rate/channel count to another, by nearest-sample resampling and channel
// averaging or duplication. Reads inLength bytes from in's position; writes from out's start and
// leaves out's position at 0 so the caller can read the result.
package im.zego.localrecordandsing.resampler;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioConverterHelper {
    public static void process(ByteBuffer in, int inLength, int inRate, int inChannels, ByteBuffer out,
            int outLength, int outRate, int outChannels) {
        ByteBuffer src = in.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int base = src.position();
        int inFrames = inLength / 2 / inChannels;
        int outFrames = outLength / 2 / outChannels;
        ByteBuffer dst = out.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        for (int f = 0; f < outFrames; f++) {
            int sf = Math.min(inFrames - 1, (int) ((long) f * inRate / outRate));
            int sum = 0;
            for (int c = 0; c < inChannels; c++) {
                sum += src.getShort(base + (sf * inChannels + c) * 2);
            }
            short mono = (short) (sum / inChannels);
            for (int c = 0; c < outChannels; c++) {
                short v = inChannels == outChannels ? src.getShort(base + (sf * inChannels + c) * 2) : mono;
                dst.putShort((f * outChannels + c) * 2, v);
            }
        }
        in.position(base + inLength);
        out.position(0);
    }
}
