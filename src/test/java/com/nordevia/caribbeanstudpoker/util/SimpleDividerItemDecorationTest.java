/*
 * Lays out a RecyclerView of three 40 px rows with a red 3 dp divider at xhdpi, then checks the
 * offsets and lines that the decoration produces. Each row but the last gets a 6 px bottom offset,
 * so rows start at 0, 46 and 92. A full-width line is drawn inside each of those two offsets.
 */
package com.nordevia.caribbeanstudpoker.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class SimpleDividerItemDecorationTest {

    @Test
    public void eachItemButTheLastIsOffsetAndUnderlinedByTheDivider() {
        // A real activity supplies the context, and with it resources at the configured density.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new SimpleDividerItemDecoration(activity, Color.RED, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(item) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Exact measuring and layout at 200 × 400 make the list lay out its children without a
        // window, with room for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);

        // 3 dp at xhdpi's density 2 are 6 px; the last item has none
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(i < 2 ? 6 : 0, list.getLayoutManager().getBottomDecorationHeight(list.getChildAt(i)));
            // Row tops step by 40 px plus the 6 px offset: 0, 46 and 92.
            assertEquals(i * 46, list.getChildAt(i).getTop());
        }

        List<String> lines = new ArrayList<>();
        // A Canvas that records only drawLine calls captures the decoration's lines, and any other
        // drawing goes unrecorded.
        list.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(startX + "," + startY + "-" + stopX + "," + stopY + " " + Integer.toHexString(paint.getColor()));
            }
        });
        // The lines sit at y 43 and 89, 3 px into each 6 px gap below the rows ending at 40 and
        // 86. Each spans x 0 to 200 in opaque red.
        assertEquals(List.of("0.0,43.0-200.0,43.0 ffff0000", "0.0,89.0-200.0,89.0 ffff0000"), lines);
    }
}
