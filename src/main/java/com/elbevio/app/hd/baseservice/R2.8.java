package com.elbevio.app.hd.baseservice;

/**
 * Holds int constants only and is final with no instance members, so it works purely as a
 * namespace. Callers read the fields statically and never create an instance.
 */
public final class R2 {
	/**
	 * Groups the dimen names. Every field is a static final int set from a literal, which makes it
	 * a compile-time constant. Java copies such a value into each class that reads it, so a
	 * changed number takes effect there only after that class is recompiled. Being constants, the
	 * fields can also serve in annotation arguments and switch case labels.
	 */
	public static final class dimen {
		/**
		 * The values run without a gap from 0xcde here to 0xf02 at the end, one step per line: 549
		 * names over 549 consecutive numbers. Each number is used once, so no two names share a
		 * value.
		 */
		public static final int pad1737dp = 0x00000cde;
		public static final int pad1738dp = 0x00000cdf;
		public static final int pad1739dp = 0x00000ce0;
		/**
		 * The order is by name read as text, not by the number inside the name. That is why
		 * pad1739dp (0xce0) comes before pad173dp (0xce1), and pad1740dp (0xce2) follows.
		 */
		public static final int pad173dp = 0x00000ce1;
		public static final int pad1740dp = 0x00000ce2;
		public static final int pad1741dp = 0x00000ce3;
		public static final int pad1742dp = 0x00000ce4;
		public static final int pad1743dp = 0x00000ce5;
		public static final int pad1744dp = 0x00000ce6;
		public static final int pad1745dp = 0x00000ce7;
		public static final int pad1746dp = 0x00000ce8;
		public static final int pad1747dp = 0x00000ce9;
		public static final int pad1748dp = 0x00000cea;
		public static final int pad1749dp = 0x00000ceb;
		/**
		 * By the same text ordering, pad174dp sits after pad1749dp and takes 0xcec, between 0xceb
		 * and 0xced.
		 */
		public static final int pad174dp = 0x00000cec;
		public static final int pad1750dp = 0x00000ced;
		public static final int pad1751dp = 0x00000cee;
		public static final int pad1752dp = 0x00000cef;
		public static final int pad1753dp = 0x00000cf0;
		public static final int pad1754dp = 0x00000cf1;
		public static final int pad1755dp = 0x00000cf2;
		public static final int pad1756dp = 0x00000cf3;
		public static final int pad1757dp = 0x00000cf4;
		public static final int pad1758dp = 0x00000cf5;
		public static final int pad1759dp = 0x00000cf6;
		public static final int pad175dp = 0x00000cf7;
		public static final int pad1760dp = 0x00000cf8;
		public static final int pad1761dp = 0x00000cf9;
		public static final int pad1762dp = 0x00000cfa;
		public static final int pad1763dp = 0x00000cfb;
		public static final int pad1764dp = 0x00000cfc;
		public static final int pad1765dp = 0x00000cfd;
		public static final int pad1766dp = 0x00000cfe;
		public static final int pad1767dp = 0x00000cff;
		public static final int pad1768dp = 0x00000d00;
		public static final int pad1769dp = 0x00000d01;
		public static final int pad176dp = 0x00000d02;
		public static final int pad1770dp = 0x00000d03;
		public static final int pad1771dp = 0x00000d04;
		public static final int pad1772dp = 0x00000d05;
		public static final int pad1773dp = 0x00000d06;
		public static final int pad1774dp = 0x00000d07;
		public static final int pad1775dp = 0x00000d08;
		public static final int pad1776dp = 0x00000d09;
		public static final int pad1777dp = 0x00000d0a;
		public static final int pad1778dp = 0x00000d0b;
		public static final int pad1779dp = 0x00000d0c;
		public static final int pad177dp = 0x00000d0d;
		public static final int pad1780dp = 0x00000d0e;
		public static final int pad1781dp = 0x00000d0f;
		public static final int pad1782dp = 0x00000d10;
		public static final int pad1783dp = 0x00000d11;
		public static final int pad1784dp = 0x00000d12;
		public static final int pad1785dp = 0x00000d13;
		public static final int pad1786dp = 0x00000d14;
		public static final int pad1787dp = 0x00000d15;
		public static final int pad1788dp = 0x00000d16;
		public static final int pad1789dp = 0x00000d17;
		public static final int pad178dp = 0x00000d18;
		public static final int pad1790dp = 0x00000d19;
		public static final int pad1791dp = 0x00000d1a;
		public static final int pad1792dp = 0x00000d1b;
		public static final int pad1793dp = 0x00000d1c;
		public static final int pad1794dp = 0x00000d1d;
		public static final int pad1795dp = 0x00000d1e;
		public static final int pad1796dp = 0x00000d1f;
		public static final int pad1797dp = 0x00000d20;
		public static final int pad1798dp = 0x00000d21;
		public static final int pad1799dp = 0x00000d22;
		public static final int pad179dp = 0x00000d23;
		/**
		 * pad17dp comes after every pad17xx name and after pad179dp, so it gets 0xd24, right after
		 * pad179dp at 0xd23.
		 */
		public static final int pad17dp = 0x00000d24;
		public static final int pad1800dp = 0x00000d25;
		public static final int pad1801dp = 0x00000d26;
		public static final int pad1802dp = 0x00000d27;
		public static final int pad1803dp = 0x00000d28;
		public static final int pad1804dp = 0x00000d29;
		public static final int pad1805dp = 0x00000d2a;
		public static final int pad1806dp = 0x00000d2b;
		public static final int pad1807dp = 0x00000d2c;
		public static final int pad1808dp = 0x00000d2d;
		public static final int pad1809dp = 0x00000d2e;
		public static final int pad180dp = 0x00000d2f;
		public static final int pad1810dp = 0x00000d30;
		public static final int pad1811dp = 0x00000d31;
		public static final int pad1812dp = 0x00000d32;
		public static final int pad1813dp = 0x00000d33;
		public static final int pad1814dp = 0x00000d34;
		public static final int pad1815dp = 0x00000d35;
		public static final int pad1816dp = 0x00000d36;
		public static final int pad1817dp = 0x00000d37;
		public static final int pad1818dp = 0x00000d38;
		public static final int pad1819dp = 0x00000d39;
		public static final int pad181dp = 0x00000d3a;
		public static final int pad1820dp = 0x00000d3b;
		public static final int pad1821dp = 0x00000d3c;
		public static final int pad1822dp = 0x00000d3d;
		public static final int pad1823dp = 0x00000d3e;
		public static final int pad1824dp = 0x00000d3f;
		public static final int pad1825dp = 0x00000d40;
		public static final int pad1826dp = 0x00000d41;
		public static final int pad1827dp = 0x00000d42;
		public static final int pad1828dp = 0x00000d43;
		public static final int pad1829dp = 0x00000d44;
		public static final int pad182dp = 0x00000d45;
		public static final int pad1830dp = 0x00000d46;
		public static final int pad1831dp = 0x00000d47;
		public static final int pad1832dp = 0x00000d48;
		public static final int pad1833dp = 0x00000d49;
		public static final int pad1834dp = 0x00000d4a;
		public static final int pad1835dp = 0x00000d4b;
		public static final int pad1836dp = 0x00000d4c;
		public static final int pad1837dp = 0x00000d4d;
		public static final int pad1838dp = 0x00000d4e;
		public static final int pad1839dp = 0x00000d4f;
		public static final int pad183dp = 0x00000d50;
		public static final int pad1840dp = 0x00000d51;
		public static final int pad1841dp = 0x00000d52;
		public static final int pad1842dp = 0x00000d53;
		public static final int pad1843dp = 0x00000d54;
		public static final int pad1844dp = 0x00000d55;
		public static final int pad1845dp = 0x00000d56;
		public static final int pad1846dp = 0x00000d57;
		public static final int pad1847dp = 0x00000d58;
		public static final int pad1848dp = 0x00000d59;
		public static final int pad1849dp = 0x00000d5a;
		public static final int pad184dp = 0x00000d5b;
		public static final int pad1850dp = 0x00000d5c;
		public static final int pad1851dp = 0x00000d5d;
		public static final int pad1852dp = 0x00000d5e;
		public static final int pad1853dp = 0x00000d5f;
		public static final int pad1854dp = 0x00000d60;
		public static final int pad1855dp = 0x00000d61;
		public static final int pad1856dp = 0x00000d62;
		public static final int pad1857dp = 0x00000d63;
		public static final int pad1858dp = 0x00000d64;
		public static final int pad1859dp = 0x00000d65;
		public static final int pad185dp = 0x00000d66;
		public static final int pad1860dp = 0x00000d67;
		public static final int pad1861dp = 0x00000d68;
		public static final int pad1862dp = 0x00000d69;
		public static final int pad1863dp = 0x00000d6a;
		public static final int pad1864dp = 0x00000d6b;
		public static final int pad1865dp = 0x00000d6c;
		public static final int pad1866dp = 0x00000d6d;
		public static final int pad1867dp = 0x00000d6e;
		public static final int pad1868dp = 0x00000d6f;
		public static final int pad1869dp = 0x00000d70;
		public static final int pad186dp = 0x00000d71;
		public static final int pad1870dp = 0x00000d72;
		public static final int pad1871dp = 0x00000d73;
		public static final int pad1872dp = 0x00000d74;
		public static final int pad1873dp = 0x00000d75;
		public static final int pad1874dp = 0x00000d76;
		public static final int pad1875dp = 0x00000d77;
		public static final int pad1876dp = 0x00000d78;
		public static final int pad1877dp = 0x00000d79;
		public static final int pad1878dp = 0x00000d7a;
		public static final int pad1879dp = 0x00000d7b;
		public static final int pad187dp = 0x00000d7c;
		public static final int pad1880dp = 0x00000d7d;
		public static final int pad1881dp = 0x00000d7e;
		public static final int pad1882dp = 0x00000d7f;
		public static final int pad1883dp = 0x00000d80;
		public static final int pad1884dp = 0x00000d81;
		public static final int pad1885dp = 0x00000d82;
		public static final int pad1886dp = 0x00000d83;
		public static final int pad1887dp = 0x00000d84;
		public static final int pad1888dp = 0x00000d85;
		public static final int pad1889dp = 0x00000d86;
		public static final int pad188dp = 0x00000d87;
		public static final int pad1890dp = 0x00000d88;
		public static final int pad1891dp = 0x00000d89;
		public static final int pad1892dp = 0x00000d8a;
		public static final int pad1893dp = 0x00000d8b;
		public static final int pad1894dp = 0x00000d8c;
		public static final int pad1895dp = 0x00000d8d;
		public static final int pad1896dp = 0x00000d8e;
		public static final int pad1897dp = 0x00000d8f;
		public static final int pad1898dp = 0x00000d90;
		public static final int pad1899dp = 0x00000d91;
		public static final int pad189dp = 0x00000d92;
		/**
		 * pad18dp sorts after pad189dp and before pad1900dp, so it takes 0xd93 between 0xd92 and
		 * 0xd94.
		 */
		public static final int pad18dp = 0x00000d93;
		public static final int pad1900dp = 0x00000d94;
		public static final int pad1901dp = 0x00000d95;
		public static final int pad1902dp = 0x00000d96;
		public static final int pad1903dp = 0x00000d97;
		public static final int pad1904dp = 0x00000d98;
		public static final int pad1905dp = 0x00000d99;
		public static final int pad1906dp = 0x00000d9a;
		public static final int pad1907dp = 0x00000d9b;
		public static final int pad1908dp = 0x00000d9c;
		public static final int pad1909dp = 0x00000d9d;
		public static final int pad190dp = 0x00000d9e;
		public static final int pad1910dp = 0x00000d9f;
		public static final int pad1911dp = 0x00000da0;
		public static final int pad1912dp = 0x00000da1;
		public static final int pad1913dp = 0x00000da2;
		public static final int pad1914dp = 0x00000da3;
		public static final int pad1915dp = 0x00000da4;
		public static final int pad1916dp = 0x00000da5;
		public static final int pad1917dp = 0x00000da6;
		public static final int pad1918dp = 0x00000da7;
		public static final int pad1919dp = 0x00000da8;
		public static final int pad191dp = 0x00000da9;
		/**
		 * After pad191dp the four-digit names end, and the three-digit ones from pad192dp to
		 * pad199dp each add one: 0xdaa up to 0xdb1.
		 */
		public static final int pad192dp = 0x00000daa;
		public static final int pad193dp = 0x00000dab;
		public static final int pad194dp = 0x00000dac;
		public static final int pad195dp = 0x00000dad;
		public static final int pad196dp = 0x00000dae;
		public static final int pad197dp = 0x00000daf;
		public static final int pad198dp = 0x00000db0;
		public static final int pad199dp = 0x00000db1;
		public static final int pad19dp = 0x00000db2;
		/**
		 * The number in a name is not the value. pad1dp is 0xdb3, which is 3507 in decimal. Code
		 * that needs a size must look it up through this value; the field itself holds none.
		 */
		public static final int pad1dp = 0x00000db3;
		/**
		 * pad200dp starts the 2xx block at 0xdb4, right after pad1dp. Names that begin with 1 sort
		 * before names that begin with 2.
		 */
		public static final int pad200dp = 0x00000db4;
		public static final int pad201dp = 0x00000db5;
		public static final int pad202dp = 0x00000db6;
		public static final int pad203dp = 0x00000db7;
		public static final int pad204dp = 0x00000db8;
		public static final int pad205dp = 0x00000db9;
		public static final int pad206dp = 0x00000dba;
		public static final int pad207dp = 0x00000dbb;
		public static final int pad208dp = 0x00000dbc;
		public static final int pad209dp = 0x00000dbd;
		public static final int pad20dp = 0x00000dbe;
		public static final int pad210dp = 0x00000dbf;
		public static final int pad211dp = 0x00000dc0;
		public static final int pad212dp = 0x00000dc1;
		public static final int pad213dp = 0x00000dc2;
		public static final int pad214dp = 0x00000dc3;
		public static final int pad215dp = 0x00000dc4;
		public static final int pad216dp = 0x00000dc5;
		public static final int pad217dp = 0x00000dc6;
		public static final int pad218dp = 0x00000dc7;
		public static final int pad219dp = 0x00000dc8;
		public static final int pad21dp = 0x00000dc9;
		public static final int pad220dp = 0x00000dca;
		public static final int pad221dp = 0x00000dcb;
		public static final int pad222dp = 0x00000dcc;
		public static final int pad223dp = 0x00000dcd;
		public static final int pad224dp = 0x00000dce;
		public static final int pad225dp = 0x00000dcf;
		public static final int pad226dp = 0x00000dd0;
		public static final int pad227dp = 0x00000dd1;
		public static final int pad228dp = 0x00000dd2;
		public static final int pad229dp = 0x00000dd3;
		public static final int pad22dp = 0x00000dd4;
		public static final int pad230dp = 0x00000dd5;
		public static final int pad231dp = 0x00000dd6;
		public static final int pad232dp = 0x00000dd7;
		public static final int pad233dp = 0x00000dd8;
		public static final int pad234dp = 0x00000dd9;
		public static final int pad235dp = 0x00000dda;
		public static final int pad236dp = 0x00000ddb;
		public static final int pad237dp = 0x00000ddc;
		public static final int pad238dp = 0x00000ddd;
		public static final int pad239dp = 0x00000dde;
		public static final int pad23dp = 0x00000ddf;
		public static final int pad240dp = 0x00000de0;
		public static final int pad241dp = 0x00000de1;
		public static final int pad242dp = 0x00000de2;
		public static final int pad243dp = 0x00000de3;
		public static final int pad244dp = 0x00000de4;
		public static final int pad245dp = 0x00000de5;
		public static final int pad246dp = 0x00000de6;
		public static final int pad247dp = 0x00000de7;
		public static final int pad248dp = 0x00000de8;
		public static final int pad249dp = 0x00000de9;
		public static final int pad24dp = 0x00000dea;
		public static final int pad250dp = 0x00000deb;
		public static final int pad251dp = 0x00000dec;
		public static final int pad252dp = 0x00000ded;
		public static final int pad253dp = 0x00000dee;
		public static final int pad254dp = 0x00000def;
		public static final int pad255dp = 0x00000df0;
		public static final int pad256dp = 0x00000df1;
		public static final int pad257dp = 0x00000df2;
		public static final int pad258dp = 0x00000df3;
		public static final int pad259dp = 0x00000df4;
		public static final int pad25dp = 0x00000df5;
		public static final int pad260dp = 0x00000df6;
		public static final int pad261dp = 0x00000df7;
		public static final int pad262dp = 0x00000df8;
		public static final int pad263dp = 0x00000df9;
		public static final int pad264dp = 0x00000dfa;
		public static final int pad265dp = 0x00000dfb;
		public static final int pad266dp = 0x00000dfc;
		public static final int pad267dp = 0x00000dfd;
		public static final int pad268dp = 0x00000dfe;
		public static final int pad269dp = 0x00000dff;
		public static final int pad26dp = 0x00000e00;
		public static final int pad270dp = 0x00000e01;
		public static final int pad271dp = 0x00000e02;
		public static final int pad272dp = 0x00000e03;
		public static final int pad273dp = 0x00000e04;
		public static final int pad274dp = 0x00000e05;
		public static final int pad275dp = 0x00000e06;
		public static final int pad276dp = 0x00000e07;
		public static final int pad277dp = 0x00000e08;
		public static final int pad278dp = 0x00000e09;
		public static final int pad279dp = 0x00000e0a;
		public static final int pad27dp = 0x00000e0b;
		public static final int pad280dp = 0x00000e0c;
		public static final int pad281dp = 0x00000e0d;
		public static final int pad282dp = 0x00000e0e;
		public static final int pad283dp = 0x00000e0f;
		public static final int pad284dp = 0x00000e10;
		public static final int pad285dp = 0x00000e11;
		public static final int pad286dp = 0x00000e12;
		public static final int pad287dp = 0x00000e13;
		public static final int pad288dp = 0x00000e14;
		public static final int pad289dp = 0x00000e15;
		public static final int pad28dp = 0x00000e16;
		public static final int pad290dp = 0x00000e17;
		public static final int pad291dp = 0x00000e18;
		public static final int pad292dp = 0x00000e19;
		public static final int pad293dp = 0x00000e1a;
		public static final int pad294dp = 0x00000e1b;
		public static final int pad295dp = 0x00000e1c;
		public static final int pad296dp = 0x00000e1d;
		public static final int pad297dp = 0x00000e1e;
		public static final int pad298dp = 0x00000e1f;
		public static final int pad299dp = 0x00000e20;
		public static final int pad29dp = 0x00000e21;
		/**
		 * pad2dp closes the names that begin with 2, at 0xe22. It sorts after pad29dp (0xe21) and
		 * before pad300dp (0xe23).
		 */
		public static final int pad2dp = 0x00000e22;
		public static final int pad300dp = 0x00000e23;
		public static final int pad301dp = 0x00000e24;
		public static final int pad302dp = 0x00000e25;
		public static final int pad303dp = 0x00000e26;
		public static final int pad304dp = 0x00000e27;
		public static final int pad305dp = 0x00000e28;
		public static final int pad306dp = 0x00000e29;
		public static final int pad307dp = 0x00000e2a;
		public static final int pad308dp = 0x00000e2b;
		public static final int pad309dp = 0x00000e2c;
		public static final int pad30dp = 0x00000e2d;
		public static final int pad310dp = 0x00000e2e;
		public static final int pad311dp = 0x00000e2f;
		public static final int pad312dp = 0x00000e30;
		public static final int pad313dp = 0x00000e31;
		public static final int pad314dp = 0x00000e32;
		public static final int pad315dp = 0x00000e33;
		public static final int pad316dp = 0x00000e34;
		public static final int pad317dp = 0x00000e35;
		public static final int pad318dp = 0x00000e36;
		public static final int pad319dp = 0x00000e37;
		public static final int pad31dp = 0x00000e38;
		public static final int pad320dp = 0x00000e39;
		public static final int pad321dp = 0x00000e3a;
		public static final int pad322dp = 0x00000e3b;
		public static final int pad323dp = 0x00000e3c;
		public static final int pad324dp = 0x00000e3d;
		public static final int pad325dp = 0x00000e3e;
		public static final int pad326dp = 0x00000e3f;
		public static final int pad327dp = 0x00000e40;
		public static final int pad328dp = 0x00000e41;
		public static final int pad329dp = 0x00000e42;
		public static final int pad32dp = 0x00000e43;
		public static final int pad330dp = 0x00000e44;
		public static final int pad331dp = 0x00000e45;
		public static final int pad332dp = 0x00000e46;
		public static final int pad333dp = 0x00000e47;
		public static final int pad334dp = 0x00000e48;
		public static final int pad335dp = 0x00000e49;
		public static final int pad336dp = 0x00000e4a;
		public static final int pad337dp = 0x00000e4b;
		public static final int pad338dp = 0x00000e4c;
		public static final int pad339dp = 0x00000e4d;
		public static final int pad33dp = 0x00000e4e;
		public static final int pad340dp = 0x00000e4f;
		public static final int pad341dp = 0x00000e50;
		public static final int pad342dp = 0x00000e51;
		public static final int pad343dp = 0x00000e52;
		public static final int pad344dp = 0x00000e53;
		public static final int pad345dp = 0x00000e54;
		public static final int pad346dp = 0x00000e55;
		public static final int pad347dp = 0x00000e56;
		public static final int pad348dp = 0x00000e57;
		public static final int pad349dp = 0x00000e58;
		public static final int pad34dp = 0x00000e59;
		public static final int pad350dp = 0x00000e5a;
		public static final int pad351dp = 0x00000e5b;
		public static final int pad352dp = 0x00000e5c;
		public static final int pad353dp = 0x00000e5d;
		public static final int pad354dp = 0x00000e5e;
		public static final int pad355dp = 0x00000e5f;
		public static final int pad356dp = 0x00000e60;
		public static final int pad357dp = 0x00000e61;
		public static final int pad358dp = 0x00000e62;
		public static final int pad359dp = 0x00000e63;
		public static final int pad35dp = 0x00000e64;
		public static final int pad360dp = 0x00000e65;
		public static final int pad361dp = 0x00000e66;
		public static final int pad362dp = 0x00000e67;
		public static final int pad363dp = 0x00000e68;
		public static final int pad364dp = 0x00000e69;
		public static final int pad365dp = 0x00000e6a;
		public static final int pad366dp = 0x00000e6b;
		public static final int pad367dp = 0x00000e6c;
		public static final int pad368dp = 0x00000e6d;
		public static final int pad369dp = 0x00000e6e;
		public static final int pad36dp = 0x00000e6f;
		public static final int pad370dp = 0x00000e70;
		public static final int pad371dp = 0x00000e71;
		public static final int pad372dp = 0x00000e72;
		public static final int pad373dp = 0x00000e73;
		public static final int pad374dp = 0x00000e74;
		public static final int pad375dp = 0x00000e75;
		public static final int pad376dp = 0x00000e76;
		public static final int pad377dp = 0x00000e77;
		public static final int pad378dp = 0x00000e78;
		public static final int pad379dp = 0x00000e79;
		public static final int pad37dp = 0x00000e7a;
		public static final int pad380dp = 0x00000e7b;
		public static final int pad381dp = 0x00000e7c;
		public static final int pad382dp = 0x00000e7d;
		public static final int pad383dp = 0x00000e7e;
		public static final int pad384dp = 0x00000e7f;
		public static final int pad385dp = 0x00000e80;
		public static final int pad386dp = 0x00000e81;
		public static final int pad387dp = 0x00000e82;
		public static final int pad388dp = 0x00000e83;
		public static final int pad389dp = 0x00000e84;
		public static final int pad38dp = 0x00000e85;
		public static final int pad390dp = 0x00000e86;
		public static final int pad391dp = 0x00000e87;
		public static final int pad392dp = 0x00000e88;
		public static final int pad393dp = 0x00000e89;
		public static final int pad394dp = 0x00000e8a;
		public static final int pad395dp = 0x00000e8b;
		public static final int pad396dp = 0x00000e8c;
		public static final int pad397dp = 0x00000e8d;
		public static final int pad398dp = 0x00000e8e;
		public static final int pad399dp = 0x00000e8f;
		public static final int pad39dp = 0x00000e90;
		/**
		 * pad3dp closes the names that begin with 3, at 0xe91. pad400dp follows at 0xe92.
		 */
		public static final int pad3dp = 0x00000e91;
		public static final int pad400dp = 0x00000e92;
		public static final int pad401dp = 0x00000e93;
		public static final int pad402dp = 0x00000e94;
		public static final int pad403dp = 0x00000e95;
		public static final int pad404dp = 0x00000e96;
		public static final int pad405dp = 0x00000e97;
		public static final int pad406dp = 0x00000e98;
		public static final int pad407dp = 0x00000e99;
		public static final int pad408dp = 0x00000e9a;
		public static final int pad409dp = 0x00000e9b;
		public static final int pad40dp = 0x00000e9c;
		public static final int pad410dp = 0x00000e9d;
		public static final int pad411dp = 0x00000e9e;
		public static final int pad412dp = 0x00000e9f;
		public static final int pad413dp = 0x00000ea0;
		public static final int pad414dp = 0x00000ea1;
		public static final int pad415dp = 0x00000ea2;
		public static final int pad416dp = 0x00000ea3;
		public static final int pad417dp = 0x00000ea4;
		public static final int pad418dp = 0x00000ea5;
		public static final int pad419dp = 0x00000ea6;
		public static final int pad41dp = 0x00000ea7;
		public static final int pad420dp = 0x00000ea8;
		public static final int pad421dp = 0x00000ea9;
		public static final int pad422dp = 0x00000eaa;
		public static final int pad423dp = 0x00000eab;
		public static final int pad424dp = 0x00000eac;
		public static final int pad425dp = 0x00000ead;
		public static final int pad426dp = 0x00000eae;
		public static final int pad427dp = 0x00000eaf;
		public static final int pad428dp = 0x00000eb0;
		public static final int pad429dp = 0x00000eb1;
		public static final int pad42dp = 0x00000eb2;
		public static final int pad430dp = 0x00000eb3;
		public static final int pad431dp = 0x00000eb4;
		public static final int pad432dp = 0x00000eb5;
		public static final int pad433dp = 0x00000eb6;
		public static final int pad434dp = 0x00000eb7;
		public static final int pad435dp = 0x00000eb8;
		public static final int pad436dp = 0x00000eb9;
		public static final int pad437dp = 0x00000eba;
		public static final int pad438dp = 0x00000ebb;
		public static final int pad439dp = 0x00000ebc;
		public static final int pad43dp = 0x00000ebd;
		public static final int pad440dp = 0x00000ebe;
		public static final int pad441dp = 0x00000ebf;
		public static final int pad442dp = 0x00000ec0;
		public static final int pad443dp = 0x00000ec1;
		public static final int pad444dp = 0x00000ec2;
		public static final int pad445dp = 0x00000ec3;
		public static final int pad446dp = 0x00000ec4;
		public static final int pad447dp = 0x00000ec5;
		public static final int pad448dp = 0x00000ec6;
		public static final int pad449dp = 0x00000ec7;
		public static final int pad44dp = 0x00000ec8;
		public static final int pad450dp = 0x00000ec9;
		public static final int pad451dp = 0x00000eca;
		public static final int pad452dp = 0x00000ecb;
		public static final int pad453dp = 0x00000ecc;
		public static final int pad454dp = 0x00000ecd;
		public static final int pad455dp = 0x00000ece;
		public static final int pad456dp = 0x00000ecf;
		public static final int pad457dp = 0x00000ed0;
		public static final int pad458dp = 0x00000ed1;
		public static final int pad459dp = 0x00000ed2;
		public static final int pad45dp = 0x00000ed3;
		public static final int pad460dp = 0x00000ed4;
		public static final int pad461dp = 0x00000ed5;
		public static final int pad462dp = 0x00000ed6;
		public static final int pad463dp = 0x00000ed7;
		public static final int pad464dp = 0x00000ed8;
		public static final int pad465dp = 0x00000ed9;
		public static final int pad466dp = 0x00000eda;
		public static final int pad467dp = 0x00000edb;
		public static final int pad468dp = 0x00000edc;
		public static final int pad469dp = 0x00000edd;
		public static final int pad46dp = 0x00000ede;
		public static final int pad470dp = 0x00000edf;
		public static final int pad471dp = 0x00000ee0;
		public static final int pad472dp = 0x00000ee1;
		public static final int pad473dp = 0x00000ee2;
		public static final int pad474dp = 0x00000ee3;
		public static final int pad475dp = 0x00000ee4;
		public static final int pad476dp = 0x00000ee5;
		public static final int pad477dp = 0x00000ee6;
		public static final int pad478dp = 0x00000ee7;
		public static final int pad479dp = 0x00000ee8;
		public static final int pad47dp = 0x00000ee9;
		public static final int pad480dp = 0x00000eea;
		public static final int pad481dp = 0x00000eeb;
		public static final int pad482dp = 0x00000eec;
		public static final int pad483dp = 0x00000eed;
		public static final int pad484dp = 0x00000eee;
		public static final int pad485dp = 0x00000eef;
		public static final int pad486dp = 0x00000ef0;
		public static final int pad487dp = 0x00000ef1;
		public static final int pad488dp = 0x00000ef2;
		public static final int pad489dp = 0x00000ef3;
		public static final int pad48dp = 0x00000ef4;
		public static final int pad490dp = 0x00000ef5;
		public static final int pad491dp = 0x00000ef6;
		public static final int pad492dp = 0x00000ef7;
		public static final int pad493dp = 0x00000ef8;
		public static final int pad494dp = 0x00000ef9;
		public static final int pad495dp = 0x00000efa;
		public static final int pad496dp = 0x00000efb;
		public static final int pad497dp = 0x00000efc;
		public static final int pad498dp = 0x00000efd;
		public static final int pad499dp = 0x00000efe;
		public static final int pad49dp = 0x00000eff;
		/**
		 * pad4dp takes 0xf00 after pad49dp (0xeff). The list then moves on to pad500dp and
		 * pad501dp.
		 */
		public static final int pad4dp = 0x00000f00;
		public static final int pad500dp = 0x00000f01;
		/**
		 * This is the highest value here, 0xf02. A name added after it that keeps the one-step
		 * pattern would take 0xf03. A name placed in the middle by text order would need every
		 * later value moved up by one to keep the sequence free of gaps and repeats.
		 */
		public static final int pad501dp = 0x00000f02;
	}
}
