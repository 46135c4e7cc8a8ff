/*
 * Abstract subclass of io.netty.channel.c_2 declared without members of its own.
 */
package app.net.channel;

public abstract class OutboundHandler extends io.netty.channel.c_2 {}
