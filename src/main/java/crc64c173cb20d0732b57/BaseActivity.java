/*
 * Stores an optional layout id at construction and applies it in onCreate only after the
 * superclass has run. The no-argument constructor leaves the id at zero, so no content view is set
 * then.
 */
package crc64c173cb20d0732b57;

/**
 * Base of the app's screens; a non-zero content layout given to the constructor becomes the
 * content view once the activity is created.
 */
public class BaseActivity
	extends android.app.Activity
{
	private int contentLayoutId;

	public BaseActivity ()
	{
		super ();
	}


	public BaseActivity (int contentLayoutId)
	{
		super ();
		this.contentLayoutId = contentLayoutId;
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		super.onCreate (bundle);
		if (contentLayoutId != 0)
			setContentView (contentLayoutId);
	}
}
