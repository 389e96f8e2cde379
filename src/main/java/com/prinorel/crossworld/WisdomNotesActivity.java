/*
 * Runs the shared note-list screen for wisdom notes. Rows come from RealmController newest first,
 * each titled by its author. Saves and deletes go back through RealmController, keyed by the
 * note's uid.
 */
package com.prinorel.crossworld;

import android.text.format.DateUtils;
import android.widget.EditText;

import com.prinorel.crossworld.adapters.ADDevotionalItem;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.realm_model.M_WisdomNotes;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// the dialog's title is the author, its content the note
public class WisdomNotesActivity extends NoteListActivity {

    @Override
    protected String getEmptyTitle() {
        return "Wisdom Notes";
    }

    @Override
    protected String getEmptyMessage() {
        return "Words of wisdom you don't want to forget.\n\nWrite down the wise words you hear or read, and who said them.\n\nAdd your first wisdom note now!";
    }

    @Override
    protected void addNotes(List<IFlexible> notes) {
        for (M_WisdomNotes note : RealmController.with(this).getRealm().where(M_WisdomNotes.class).sort("dateAdded", Sort.DESCENDING).findAll()) {
            // Same row mapping as the thanksgiving list, except the id is the note's uid and the
            // title is the author name; an empty tags string still gives one empty tag.
            notes.add(new ADDevotionalItem(this, false).setId(note.getUid()).setContent(note.getWisdomNotes()).setDayDate(DateUtils.getRelativeTimeSpanString(note.getDateAdded().getTime()).toString()).setTitle(note.getAuthorName()).setTag(new ArrayList<String>(Arrays.asList(note.getTags().split(",")))));
        }
    }

    @Override
    protected void setHints(EditText title, EditText content) {
        // Relabels the dialog's fields for their roles here: the title field holds the author and
        // the content field holds the note.
        title.setHint("Author");
        content.setHint("Wisdom note");
    }

    @Override
    protected void saveNote(String id, String author, String note) {
        if (id == null) {
            // New notes pass note before author, the reverse of this method's own parameters, and
            // an empty string in the third slot.
            RealmController.with(this).addWisdomNotes(note, author, "");
        } else {
            // The stored note is read only to carry its user id into the update, so the uid must
            // still match a stored note.
            M_WisdomNotes notes = RealmController.with(this).getRealm().where(M_WisdomNotes.class).equalTo("uid", id).findFirst();
            RealmController.with(this).updateWisdomNotes(note, author, notes.getUserId(), id);
        }
    }

    @Override
    protected void deleteNote(String id) {
        RealmController.with(this).deleteWisdomNoteById(id);
    }

    @Override
    protected int getCountChange() {
        // Value this list reports through getCountChange; ThanksgivingListActivity reports 1.
        return 2;
    }
}
