package app.settings.lambdas;

/** Forwards to one of the two actions of the privacy settings UI model, chosen by kind. */
public final class PrivacyCallbackLambda extends Z7.l implements Y7.a_2 {
	public final int kind;
	public final PrivacySettingsUiModel viewModel;

	public PrivacyCallbackLambda(PrivacySettingsUiModel viewModel, int kind) {
		super(0);
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object c() {
		// Only kind 0 calls primaryAction; every other kind calls secondaryAction.
		switch (kind) {
			case 0:
				viewModel.primaryAction.c();
				return L7.o_2.a;
			default:
				viewModel.secondaryAction.c();
				return L7.o_2.a;
		}
	}
}
