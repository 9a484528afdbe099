package com.weltaria.common.act.v2.template;

/**
 * The start page, current until it asks for the push to the game page.
 */
public abstract class StartTemplate extends BaseTemplate {
}
