/*
 * Opens CourseDetailActivity with a video URL, a title and the list name "home" in the intent,
 * checks that the player and title show them, then taps the third row of the list loaded for that
 * name and checks that both switch to that entry.
 */
package com.galririo.fyjcrm.myApp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.fyjcrm.AppTest;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.activity.CourseDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.JzvdStd;

public class CourseDetailActivityTest extends AppTest {
    @Test
    public void playsTheGivenVideoAndAnotherFromTheNamedList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("videoUrl", "https://backend.example/media/video_1.mp4").putExtra("title", "法语发音入门").putExtra("json", "home");
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        JzvdStd player = detail.findViewById(R.id.jz_video);
        TextView title = detail.findViewById(R.id.text_video_title);
        assertEquals("https://backend.example/media/video_1.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals("法语发音入门", title.getText().toString());

        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The "home" list holds three entries; laying it out creates holders so position 2 can be
        // clicked.
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.findViewHolderForAdapterPosition(2).itemView);
        // A row click changes the current URL and title in place, without starting another
        // activity.
        assertEquals("https://backend.example/media/video_3.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals("数字一到十", title.getText().toString());
    }
}
