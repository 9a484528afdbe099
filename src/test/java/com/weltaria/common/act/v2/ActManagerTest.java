/*
 * Checks that registerTemplateForClassName returns null for a class that cannot be found, for an
 * abstract class, for a class without a public constructor, and for a class that is not a
 * BaseTemplate.
 */
package com.weltaria.common.act.v2;

import static org.junit.Assert.assertNull;

import com.weltaria.common.act.v2.template.BaseTemplate;

import org.junit.Test;

public class ActManagerTest {

    @Test
    public void templateThatIsMissingCannotBeMadeOrIsNoTemplateGivesNull() {
        ActManager manager = ActManager.getInstance();
        assertNull(manager.registerTemplateForClassName("com.galnevel.ballmaster.tg.Missing"));
        assertNull(manager.registerTemplateForClassName(BaseTemplate.class.getName()));
        assertNull(manager.registerTemplateForClassName(Math.class.getName()));
        assertNull(manager.registerTemplateForClassName(Object.class.getName()));
    }
}
