package com.weltaria.common.act.v2.itf;

/**
 * The host activity's own (super) handling of a callback.
 */
public interface NotifyCallListener<T> {
    T onCall();
}
