// Stand-in for the outside SDK class im.zego.localrecordandsing.resampler.AudioConverterHelper (no registry serves it): only the members the app calls.
package im.zego.localrecordandsing.resampler;

public class AudioConverterHelper {
    public static void process(java.nio.ByteBuffer a0, int a1, byte[] a2, byte[] a3, java.nio.ByteBuffer a4, int a5, int a6, int a7) {}
}
