#!/bin/bash
# Unpacks each AAR's classes and resources, then links all resources with Debian's aapt into R.java
# and an apk that Robolectric reads. Optional argument: the build directory (default target).
set -e
cd "$(dirname "$0")"
t=${1:-target}
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
dirs=() pkgs=(androidx.databinding.library)
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$a" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null
  # aapt 1 reads no <id> tag: write it as an item
  [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
  # ... nor an id that a layout names before the file that declares it
  [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # ... nor an attribute listed twice in one styleable, or a format given to a framework one
  [ -d "$d/res/values" ] && python3 - "$d/res/values/values.xml" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
def dedupe(m):
    seen = set()
    def one(a):
        if a.group(1) in seen: return ''
        seen.add(a.group(1)); return a.group(0)
    return re.sub(r'<attr name="([^"]+)"[^>]*/>', one, m.group(0))
s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
open(p, 'w').write(re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, s, flags=re.S))
PY
  if [ -d "$d/res" ]; then dirs+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" \
  --extra-packages $extra -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_resource_apk=%s\n' "$(cd $t && pwd)/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
