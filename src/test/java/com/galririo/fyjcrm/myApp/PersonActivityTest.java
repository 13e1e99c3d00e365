/*
 * Robolectric tests that the personalised-ads switch of PersonActivity keeps its state across a
 * new instance, and that AboutActivity shows its name and version and closes from its title bar.
 */
package com.galririo.fyjcrm.myApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.galririo.fyjcrm.AppTest;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.activity.AboutActivity;
import com.galririo.fyjcrm.myApp.activity.PersonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PersonActivityTest extends AppTest {
    @Test
    public void thePersonalisedAdsSwitchIsKept() {
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        SwitchCompat ads = person.findViewById(R.id.switch_btn);
        // The switch starts checked; after one click a newly built activity reads it unchecked, so
        // the choice outlives the instance.
        assertTrue(ads.isChecked());
        click(ads);
        person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        assertFalse(((SwitchCompat) person.findViewById(R.id.switch_btn)).isChecked());
    }

    @Test
    public void aboutShowsTheNameAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(findText(about, "法语学习 版本 1.0"));
        // Child 0 of the title bar is the view whose click finishes the activity.
        click(((android.view.ViewGroup) about.findViewById(R.id.title_bar)).getChildAt(0));
        assertTrue(about.isFinishing());
    }
}
