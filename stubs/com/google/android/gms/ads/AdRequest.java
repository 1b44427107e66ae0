package com.google.android.gms.ads;

/** Stand-in for AdMob's ad request: it keeps the gender that its builder was given. */
public final class AdRequest {

	public static final int GENDER_FEMALE = 2;

	final int gender;

	private AdRequest(int gender) {
		this.gender = gender;
	}

	public static final class Builder {
		private int gender;

		public Builder setGender(int gender) {
			this.gender = gender;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(gender);
		}
	}
}
