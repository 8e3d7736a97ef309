/*
 * Adds nothing to BaseActivity; both constructors pass straight through to it.
 */
package crc64c173cb20d0732b57;

public class MapActivity
	extends BaseActivity
{
	public MapActivity ()
	{
		super ();
	}


	public MapActivity (int contentLayoutId)
	{
		super (contentLayoutId);
	}
}
