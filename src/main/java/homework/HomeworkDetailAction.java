/*
 * Keeps navigation arguments in a public map and turns them into a Bundle when navigation asks;
 * HomeworkDiaryDetailsArgs.fromBundle reads the same four keys back.
 */
package homework;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uk.co.renretra.renretra.R;

/** From the homework diary to the details of one homework: its subject and pupil here, taskId and taskDueTime put in arguments. */
public final class HomeworkDetailAction implements NavDirections {
    /**
     * Callers put taskId here as an Integer and taskDueTime as a Long; values of any other type
     * fail the casts in getArguments.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public HomeworkDetailAction(String subject, String pupilName) {
        arguments.put("name", subject);
        arguments.put("title", pupilName);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("taskId", arguments.containsKey("taskId") ? (Integer) arguments.get("taskId") : -1);
        // An absent taskDueTime becomes -1, which fromBundle turns into a null due date.
        result.putLong("taskDueTime", arguments.containsKey("taskDueTime") ? (Long) arguments.get("taskDueTime") : -1L);
        result.putString("title", (String) arguments.get("title"));
        result.putString("name", (String) arguments.get("name"));
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeworkDiaryFragment_to_homeworkDiaryDetailsFragment;
    }
}
