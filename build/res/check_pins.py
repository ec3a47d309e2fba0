#!/usr/bin/env python3
"""usage: check_pins.py STABLE_IDS R_JAVA — exit 1 if a pinned resource that exists has another id."""
import re, sys

pins = dict(line.split(" = ") for line in open(sys.argv[1]).read().splitlines())
typ, found, bad = None, 0, []
for line in open(sys.argv[2]):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        typ = m.group(1)
        continue
    m = re.match(r"\s*public static final int (\w+)=(0x[0-9a-f]+);", line)
    key = f"com.valriren.smarttravel:{typ}/{m.group(1)}" if m else None
    if key in pins:
        found += 1
        if int(pins[key], 16) != int(m.group(2), 16):
            bad.append(f"{key}: pinned {pins[key]}, got {m.group(2)}")
if bad:
    sys.exit("res.sh: ids differ from their pins:\n" + "\n".join(bad))
print(f"res.sh: {found} of {len(pins)} pinned names exist, each with its pinned id")
