/*
 * Exception type that hands its message straight to ChannelException's constructor.
 */
package app.binding;

import channel.ChannelException;

public class NamedChannel extends ChannelException {
    public NamedChannel(String message)
    {
        super(message);
    }
}
