/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cytato.msgchannel;

class ChannelServiceHandler {}
