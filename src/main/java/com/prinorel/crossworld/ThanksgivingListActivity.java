/*
 * Fills the shared note-list screen with thanksgiving entries read through RealmController, newest
 * first, and creates, updates and deletes them by overriding NoteListActivity's hooks.
 */
package com.prinorel.crossworld;

import android.text.format.DateUtils;

import com.prinorel.crossworld.adapters.ADDevotionalItem;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.realm_model.M_Thanksgiving;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class ThanksgivingListActivity extends NoteListActivity {

    @Override
    protected String getEmptyTitle() {
        return "Thanksgiving";
    }

    @Override
    protected String getEmptyMessage() {
        return "Count your blessings, name them one by one.\n\nRecord the things God has done for you so that you'll remember His goodness.\n\nAdd your first thanksgiving now!";
    }

    @Override
    protected void addNotes(List<IFlexible> notes) {
        for (M_Thanksgiving thanksgiving : RealmController.with(this).getRealm().where(M_Thanksgiving.class).sort("dateAdded", Sort.DESCENDING).findAll()) {
            // The date column shows relative text such as "3 days ago"; tags are split on commas,
            // so an empty tags string yields one empty tag rather than none.
            notes.add(new ADDevotionalItem(this, false).setId(thanksgiving.getId()).setContent(thanksgiving.getContent()).setDayDate(DateUtils.getRelativeTimeSpanString(thanksgiving.getDateAdded().getTime()).toString()).setTitle(thanksgiving.getTitle()).setTag(new ArrayList<String>(Arrays.asList(thanksgiving.getTags().split(",")))));
        }
    }

    @Override
    protected void saveNote(String id, String title, String content) {
        if (id == null) {
            // A null id means a new entry: it gets a random UUID, 3 in the argument slot the
            // update fills with the stored emotion, and empty tags and image.
            RealmController.with(this).addThanksgivingContent(UUID.randomUUID().toString(), 3, title, content, "", "");
        } else {
            // Reloads the stored entry so its emotion, tags and image carry over unchanged and
            // only the title and content are replaced; the id must still match a stored entry.
            M_Thanksgiving thanksgiving = RealmController.with(this).getRealm().where(M_Thanksgiving.class).equalTo("id", id).findFirst();
            RealmController.with(this).updateThanksgivingContent(id, thanksgiving.getEmotion(), title, content, thanksgiving.getTags(), thanksgiving.getImgUrl());
        }
    }

    @Override
    protected void deleteNote(String id) {
        RealmController.with(this).deleteThanksgivingById(id);
    }

    @Override
    protected int getCountChange() {
        // Value this list reports through getCountChange; WisdomNotesActivity reports 2.
        return 1;
    }
}
