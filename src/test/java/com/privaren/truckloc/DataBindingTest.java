/*
 * Checks the data binding mapper over every activity_ and fragment_ layout: each one inflates to
 * the binding class named after it. The Me fragment's binding must have all its views bound. A
 * view whose root tag names another layout must be refused.
 */
package com.privaren.truckloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.privaren.truckloc.databinding.FragmentMeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void everyLayoutOfTheMapperGivesItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int count = 0;
        // Reads every layout id from the generated R class by reflection, and checks only
        // activity_ and fragment_ layouts.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (name.startsWith("activity_") || name.startsWith("fragment_")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
                StringBuilder expected = new StringBuilder();
                // Builds the expected name by capitalizing each part. For example, fragment_me
                // gives FragmentMe, so the class must be FragmentMeBindingImpl.
                for (String part : name.split("_")) {
                    expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
                count++;
            }
        }
        // Fails if such a layout is added or dropped without this count changing with it.
        assertEquals(32, count);

        FragmentMeBinding me = DataBindingUtil.inflate(inflater, R.layout.fragment_me, null, false);
        for (Field field : FragmentMeBinding.class.getFields()) {
            // Every public field of the binding must hold a view. The field name is the failure
            // message.
            assertNotNull(field.getName(), field.get(me));
        }
        assertEquals(R.id.cancel_account_btn, me.cancelAccountBtn.getId());
    }

    @Test
    public void aLayoutWhoseRootTagDoesNotMatchIsRefused() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag names fragment_splash, but the layout id asked for is fragment_me.
        view.setTag("layout/fragment_splash_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_me));
        assertTrue(e.getMessage().startsWith("The tag for fragment_me is invalid"));
    }
}
