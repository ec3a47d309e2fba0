#!/usr/bin/env bash
# The resource step (run by Maven in generate-sources): compiles src/main/res with Debian's aapt2 against
# Debian's framework-res.apk (API 29), overlays each AAR's res, pins ids with --stable-ids from the first
# commit's four R.java files, writes the R classes to target/generated-sources/r and the resource table
# that Robolectric reads to target/res/app.ap_. Fails if an emitted id differs from its pin.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd); cd "$ROOT"
AAR=${AAR_DIR:-$ROOT/.deps/aar}
CACHE=$ROOT/.deps/res-libs
OUT=target/res; GEN=target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] && command -v aapt2 >/dev/null || { echo "res.sh: needs Debian's aapt and android-framework-res" >&2; exit 1; }
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN" "$CACHE"

# 1. pins: `pkg:type/name = 0x7f......` from the first commit's R.java files (styleables are derived by aapt2)
python3 - >"$OUT/stable-ids.txt" <<'EOF'
import re, glob
seen = {}
for f in glob.glob("src/main/java/**/R.java", recursive=True):
    typ = None
    for line in open(f, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m: typ = m.group(1); continue
        m = re.match(r"\s*public static final int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+);", line)
        if m and typ != "styleable":
            seen[(typ, m.group(1))] = int(m.group(2), 0) & 0xffffffff
for (t, n), v in sorted(seen.items()):
    print(f"com.valriren.smarttravel:{t}/{n} = 0x{v:08x}")
EOF

# 2. library res, prepared for aapt2 2.19 and compiled once per AAR version
[ -s "$CACHE/fw29.dump" ] || aapt2 dump resources "$FW" >"$CACHE/fw29.dump"
LIBS=(); PKGS=()
while read -r man; do
  dir=$(dirname "$man"); name=$(echo "${dir#$AAR/}" | tr '/' '_')
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  if [ ! -s "$CACHE/$name.zip" ]; then
    rm -rf "$CACHE/prep/$name"
    python3 build/res/prep_aar_res.py "$dir/res" "$CACHE/prep/$name" "$CACHE/fw29.dump" --log "$CACHE/$name.json" >/dev/null
    aapt2 compile --dir "$CACHE/prep/$name" -o "$CACHE/$name.zip"
  fi
  LIBS+=(-R "$CACHE/$name.zip")
done < <(find "$AAR" -mindepth 4 -maxdepth 4 -name AndroidManifest.xml | sort)
mkdir -p "$OUT/fwcompat/values"
python3 build/res/prep_aar_res.py --declare "$OUT/fwcompat/values/fwcompat.xml" "$CACHE"/*.json
aapt2 compile --dir "$OUT/fwcompat" -o "$OUT/fwcompat.zip"

# 3. app res, then link, app last
aapt2 compile --dir src/main/res -o "$OUT/app.zip"
EXTRA=$( (printf '%s\n' com.valriren.common com.baidu.adu.dotf com.valriren.baidusdklib "${PKGS[@]}"; cat build/res/referenced_r_packages.txt) \
  | grep -v '^com.valriren.smarttravel$' | sort -u | paste -sd:)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt2 link -o "$OUT/app.ap_" --manifest src/main/AndroidManifest.xml -I "$FW" "${ASSETS[@]}" \
  --stable-ids "$OUT/stable-ids.txt" --emit-ids "$OUT/emitted.txt" --java "$GEN" --auto-add-overlay \
  --extra-packages "$EXTRA" -R "$OUT/fwcompat.zip" "${LIBS[@]}" -R "$OUT/app.zip"

# 4. a pinned name that exists must keep its pin (--emit-ids lists every pin, so the R class is read)
python3 build/res/check_pins.py "$OUT/stable-ids.txt" "$GEN/com/valriren/smarttravel/R.java"
