/*
 * Acts on a tap in the school list according to quick.publishMode, then always finishes the
 * picker.
 */
package com.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ui.qiuck.ContactItem;

/**
 * In publish mode the chosen school goes back to the publish screen as "Schoolid" and
 * "Schoolname"; otherwise it becomes the main list's school.
 */
class SchoolItemClickListener implements AdapterView.OnItemClickListener {
	final quick_activity quick;

	SchoolItemClickListener(quick_activity quick) {
		this.quick = quick;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		ContactItem school = (ContactItem) quick.items.get(position);
		if (quick.publishMode == 1) {
			Intent data = new Intent();
			// The item's phone value is what is returned as the school id.
			data.putExtra("Schoolid", school.getPhone());
			data.putExtra("Schoolname", school.getName());
			quick.setResult(Activity.RESULT_OK, data);
		} else {
			// The main list's school is kept under "Schoolname" in the "Mainactivity" preferences.
			// It holds the same phone value that publish mode returns as the id.
			quick.getSharedPreferences("Mainactivity", Context.MODE_PRIVATE).edit().putString("Schoolname", school.getPhone()).commit();
			Intent intent = new Intent(quick.getApplicationContext(), MainActivity.class);
			// CLEAR_TOP removes the screens above an existing MainActivity instead of stacking a
			// second list.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			quick.startActivity(intent);
		}
		quick.finish();
	}
}
