/*
 * Binds a managed channel over a transport to an optional lifecycle listener target; the Builder
 * gathers transport and target, constructs the channel, then assigns the target through the static
 * helper.
 */
package app.binding;

import channel.ManagedChannel;
import lifecycle.AdLifecycleListener;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import transport.Transport;

public class Channel extends ManagedChannel {
    @Getter
    public AdLifecycleListener target = null;

    // The options argument is ignored; only the transport is passed on.
    public Channel(Transport source, ChannelOptions options) {
        this(source);
    }

    public Channel(Transport source) {
        super(source);
    }

    /**
     * Overwrites any earlier target, null included, and returns the argument so calls can chain.
     */
    public static AdLifecycleListener assignTarget(Channel channel, AdLifecycleListener target) {
        channel.target = target;
        return target;
    }

    @RequiredArgsConstructor
    public static class Builder {
        public final Transport source;
        public AdLifecycleListener target = null;

        public Channel build() {
            // Null options are fine since that constructor drops them.
            Channel out = new Channel(source, null);

            Channel.assignTarget(out, target);

            return out;
        }

        public Builder setTarget(AdLifecycleListener target) {
            this.target = target;
            return this;
        }
    }

    public static class ChannelOptions {

    }

}
