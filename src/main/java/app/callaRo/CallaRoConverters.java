package app.callaRo;

import com.zenmetec.challenges.data.model.MindfulMetric;
import com.zenmetec.challenges.data.user_metric_input.Notes;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters of the user metric input tables: the metric is stored as its code, the
 * notes as one comma-separated string (commas inside a note escaped by CommaEscaper).
 */
public final class CallaRoConverters {
	public static MindfulMetric toMetric(int code) {
		for (MindfulMetric metric : MindfulMetric.values()) {
			if (metric.getCode() == code) {
				return metric;
			}
		}
		return MindfulMetric.Unknown;
	}

	public static Notes toNotes(String column) {
		if (column == null) {
			return null;
		}
		List<String> values = new ArrayList<>();
		if (!column.isEmpty()) {
			for (String value : column.split(",", -1)) {
				values.add(value.replace("U+002C", ","));
			}
		}
		return new Notes(values);
	}
}
