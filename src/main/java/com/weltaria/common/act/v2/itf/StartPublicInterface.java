/*
 * Declares no members; StartAct implements it next to StartTemplate as a marker.
 */
package com.weltaria.common.act.v2.itf;

public interface StartPublicInterface {
}
