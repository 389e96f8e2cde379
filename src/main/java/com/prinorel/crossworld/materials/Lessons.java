/*
 * Sends lesson requests to one module's content class by comparing the module name with the string
 * constants below. All three methods use the same dispatch, so a name that matches none of them
 * reaches the EHFJWC content in each.
 */
package com.prinorel.crossworld.materials;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

/**
	Interface for accessing the contents of each module
 */

public class Lessons {

	/**
	 * Module keys compared against moduleName; LYLS has no branch of its own, so it reaches the
	 * final else like any other unmatched name.
	 */
	public static final String EHFJWC = "EHFJ_WIN_CONSOLIDATE";
	public static final String BLESSED = "BLESSED";
	public static final String EHFC = "EHFC";
	public static final String EHFJDS = "EHFJ_DISCIPLE_SEND";
	public static final String LYLS = "LYLS";

	/**
	 * Returns the module's chapter list; equals is called on moduleName, so a null name throws
	 * NullPointerException rather than taking the default branch.
	 */
	public static List<LessonItemHolder> getLesson(String moduleName){
		if (moduleName.equals(EHFC)){
			return LessonsEHFC.getChapterLessons();
		}
		else if (moduleName.equals(BLESSED)){
			return LessonBlessedToBless.getChapterLessons();
		}
		else if (moduleName.equals(EHFJDS)){
			return LessonsEHFJDS.getChapterLessons();
		}
		else{
			return LessonsEHFJWC.getChapterLessons();
		}
	}
	// Generates the lesson content.
	public static void getLesson(String moduleName, int lessonNumber, List<IFlexible> items){
		// The result goes only through the caller's items list, since the method returns nothing.
		if (moduleName.equals(EHFC)){
			LessonsEHFC.getLesson(lessonNumber, items);
		}
		else if (moduleName.equals(BLESSED)){
			LessonBlessedToBless.getLesson(lessonNumber, items);
		}
		else if (moduleName.equals(EHFJDS)){
			LessonsEHFJDS.getLesson(lessonNumber, items);
		}
		else {
			LessonsEHFJWC.getLesson(lessonNumber, items);
		}
	}
	// Returns the title of a lesson in the given module
	public static String getTitleByLesson(String moduleName, int lesson){
		if (moduleName.equals(EHFC)){
			return LessonsEHFC.getTitleByLesson(lesson);
		}
		else if (moduleName.equals(BLESSED)){
			return LessonBlessedToBless.getTitleByLesson(lesson);
		}
		else if (moduleName.equals(EHFJDS)){
			return LessonsEHFJDS.getTitleByLesson(lesson);
		}
		else {
			return LessonsEHFJWC.getTitleByLesson(lesson);
		}
	}
}
