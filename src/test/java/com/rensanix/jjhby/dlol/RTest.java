/*
 * Checks the generated R class by reflection: each nested class except styleable must hold only
 * ids whose top byte is 0x7f, whose second byte is shared across that class and unique among
 * classes, and which never repeat. A second test checks that a styleable index finds the matching
 * attr id.
 */
package com.rensanix.jjhby.dlol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

	@Test
	public void idsCarryPackageAndOneTypeByteEachAndNeverRepeatWithinType() throws Exception {
		Map<Integer, String> typeOwners = new HashMap<Integer, String>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			// styleable is skipped because its int fields, such as line_orientation_dashed, are
			// array indexes rather than ids.
			if (type == R.styleable.class) {
				continue;
			}
			Set<Integer> seen = new HashSet<Integer>();
			Integer typeByte = null;
			for (Field field : type.getDeclaredFields()) {
				if (field.getType() != int.class) {
					continue;
				}
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertEquals(name + " is not in package 0x7f", 0x7f, id >>> 24);
				// For example, id 0x7f030001 gives type byte 0x03.
				int own = (id >>> 16) & 0xff;
				if (typeByte == null) {
					typeByte = own;
				}
				assertEquals(name + " has another type byte", typeByte.intValue(), own);
				assertTrue(name + " repeats an id", seen.add(id));
			}
			assertTrue(type.getSimpleName() + " holds no id", typeByte != null);
			// put returns the class that already held this byte, so any non-null value means two
			// classes share one type byte.
			String other = typeOwners.put(typeByte, type.getSimpleName());
			assertTrue(type.getSimpleName() + " shares its type byte with " + other, other == null);
		}
	}

	@Test
	public void dashedLineStyleableEntryIsTheOrientationAttr() {
		assertEquals(R.attr.orientation_dashed, R.styleable.line[R.styleable.line_orientation_dashed]);
	}
}
