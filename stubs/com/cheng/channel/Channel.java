// Stand-in for ChannelView's Channel (com.cheng.channel, not served): one channel (label) with its name, the plate it
// goes back to when it is removed from "my" plate, and an optional payload.
package com.cheng.channel;

public class Channel {
    private final String channelName;
    int channelBelong;
    private final Object obj;

    public Channel(String channelName) {
        this(channelName, 1, null);
    }

    public Channel(String channelName, int channelBelong) {
        this(channelName, channelBelong, null);
    }

    public Channel(String channelName, int channelBelong, Object obj) {
        this.channelName = channelName;
        this.channelBelong = channelBelong;
        this.obj = obj;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public String toString() {
        return channelName;
    }
}
