package app.callaRo;

import app.challenges.di.BundleArgs;

import metrics.MindfulMetric;

/**
 * Holds one uploaded value per metric type and day. Equality compares all three fields.
 */
public final class LastUploadedCallaRoValue {
	public final MindfulMetric type;
	public final int dayDate;
	public final int value;

	public LastUploadedCallaRoValue(MindfulMetric type, int dayDate, int value) {
		// type must be non-null because hashCode calls type.hashCode().
		Z7.j_2.f(type, "type");
		this.type = type;
		this.dayDate = dayDate;
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LastUploadedCallaRoValue)) {
			return false;
		}
		LastUploadedCallaRoValue that = (LastUploadedCallaRoValue) other;
		if (this.type != that.type) {
			return false;
		}
		if (this.dayDate != that.dayDate) {
			return false;
		}
		return this.value == that.value;
	}

	@Override
	public final int hashCode() {
		// The hash uses the same three fields as equals, so equal values hash alike. Keep the two
		// in step when fields change.
		int hash = this.type.hashCode() * 31;
		int hash2 = BundleArgs.combineHash(this.dayDate, hash, 31);
		return Integer.hashCode(this.value) + hash2;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LastUploadedCallaRoValue(type=");
		sb.append(this.type);
		sb.append(", dayDate=");
		sb.append(this.dayDate);
		sb.append(", value=");
		return BundleArgs.appendAndClose(sb, this.value, ")");
	}
}
