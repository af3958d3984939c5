/*
 * Pairs each throwable kind with a name string and a hit handler; each constant builds its own
 * handler instance when the enum is initialised.
 */
package me.seldevio.throwable;

public enum Ability {
	GOLD("GOLD", new GoldHit()), IRON("IRON", new IronHit()), DIAMOND("DIAMOND", new DiamondHit()), BRICK("BRICK", new BrickHit()), POTATO("POTATO", new PotatoHit());

		private String name;
		private onHit onhit;
		
		private Ability(String name, onHit onhit) {
			this.name = name;
			this.onhit = onhit;
		}
		
		public String getName() {
			return this.name;
		}
		
		public onHit getOnHit() {
			return this.onhit;
		}
}
