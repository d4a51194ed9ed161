// Stand-in for the camera library's audio encoder config value.
package f1;

public record b_2(String mime, int profile, h0.u2_2 timebase, int bitrate, int captureSampleRate, int encodeSampleRate, int channelCount) {
}
