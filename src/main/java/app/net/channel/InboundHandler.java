/*
 * Abstract subclass of io.netty.channel.c_2 that adds no members.
 */
package app.net.channel;

public abstract class InboundHandler extends io.netty.channel.c_2 {}
