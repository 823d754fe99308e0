package com.sollera.xinju.nets;

/**
 * Marks a screen that follows the chat core's state. The chat core tells such screens nothing
 * they must answer, so the interface asks for no method.
 */
public interface CoreStatusListener {
}
